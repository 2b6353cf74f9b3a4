/*
 * Holds the details of one recharge order; all nine fields are non-null without defaults, so every
 * value must be supplied.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

@Keep
data class TokenMoneyRechargeDetailsDataBean(
    val clientShowOrder: String,
    val content: String,
    val productName: String,
    val rechargeOrderId: Int,
    val totalPrice: String,
    val totalTokensCount: Int,
    val transactionTime: String,
    val userId: Int,
    val type: Int
)
