/*
 * Wraps a recharge details payload in the shared base response type, with non-null data.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class TokenMoneyRechargeDetailsBean(val data: TokenMoneyRechargeDetailsDataBean) : BaseResponseBean()
