/*
 * Holds a token product listing: a custom recharge product, first-buy and activity flags, and the
 * predefined products.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class TokenProductListDataBean(
    val customRechargeProduct: CustomRechargeProduct,
    val firstBuy: Boolean,
    val hasActivity: Boolean,
    val predefineProducts: ArrayList<PredefineProduct>
)
