package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 获取用户信息接口返回数据类
 */
@Keep
data class UserInfoResponseBean(val data: UserInfoDataBean) : BaseResponseBean()
