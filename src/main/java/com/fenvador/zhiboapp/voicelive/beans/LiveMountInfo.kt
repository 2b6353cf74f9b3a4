package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * Kept so minification leaves the class and field names intact for reflection-based mapping. Only
 * currentUse is a var, so the in-use flag can be flipped in place; every other field is fixed once
 * built, and copy() is needed to change it.
 */
@Keep
data class LiveMountInfo(
    val id: Int,
    val name: String,
    val showUrl: String,   //展示图片
    val showGif: String,   //展示用的gif
    val description: String,  //获取方式
    val type: Int,           //坐骑类型
    val tokenCount: Int,    //购买所需币数
    val dayCount: Int,      //有效天数
    val accessType: Int,    //获取类型
    val speedPercent: Int,
    val originalTokenCount: Int,    //原价
    val activityText: String,    //活动文字
    val onlineState: Int,
    val action: String,
    val dynamicGifUrl:String,  //gif动态图片
    val dynamicPngUrl:String,   //png图片
    val buttonTxt:String,   //按钮文字
    val position: Int,
    val previewGif: String,//预览gif
    val magic: Int,
    val litteGif: String, //小的gif
    val has: Boolean,
    val userId: Long,
    val own:Boolean,   //是否拥有
    var currentUse:Boolean,   //是否正在使用，可修改
    val timeDiff:Long,   //剩余时长
    val accessDesc:String,  //获取方式描述

    )
