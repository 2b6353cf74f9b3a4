/*
 * Background entry with a fixed id and four image URL fields that can be reassigned.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class BackgroundListBean(
    val id:Int,
    var mainUrl:String, //背景图片地址（实际转播时要显示的背景图）
    var headUrl:String, //头背景图片地址
    var tinyUrl:String, //背景小图
    var largeUrl:String //背景大图
)
