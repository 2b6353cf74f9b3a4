/*
 * Wraps the AccounLogoutChackDataBean payload in data and extends BaseResponseBean.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class AccountLogoutCheckBean(
    val data: AccounLogoutChackDataBean
) : BaseResponseBean()
