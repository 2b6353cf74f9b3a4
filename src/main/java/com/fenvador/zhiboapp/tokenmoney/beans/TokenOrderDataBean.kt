/*
 * Pairs a token order's Long id with its third-party payment info.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

@Keep
data class TokenOrderDataBean(
    val orderId: Long,
    val thirdPayInfo: ThirdPayInfo
)
