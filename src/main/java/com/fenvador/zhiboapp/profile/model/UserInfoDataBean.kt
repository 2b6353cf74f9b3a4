/*
 * Profile payload combining base user info, two level values, optional verification and a
 * replaceable background list.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserInfoDataBean(
    val userInfo: UserInfoBean,
    val userLevel: Int,//土豪等级
    val userVerifyInfo: UserVerifyInfo?,
    val verifyFlag: Boolean,
    val vjLevel: Int,//主播等级
    var backgroundList: ArrayList<BackgroundListBean>
)
