/*
 * Response bean extending BaseResponseBean; its non-null data field carries the recharge figures.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class UserCenterRechargeBean(
    val data: UserCenterRechargeDataBean,
) : BaseResponseBean()
