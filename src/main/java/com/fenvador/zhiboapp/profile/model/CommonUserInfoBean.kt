/*
 * Wraps a CommonUserInfoDataBean in data and extends BaseResponseBean like AccountLogoutCheckBean.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class CommonUserInfoBean(
    val data: CommonUserInfoDataBean
) : BaseResponseBean()
