/*
 * Response bean extending BaseResponseBean; its data field holds a LiveCenterCharmInfoDataBean.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveCenterCharmInfoBean(
    val data: LiveCenterCharmInfoDataBean
) : BaseResponseBean()
