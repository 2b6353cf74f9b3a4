/*
 * Holds one recharge product's fields as strings, numbers and flags; @Keep stops code shrinking
 * from removing or renaming the class and its fields.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

@Keep
data class CustomRechargeProduct(
    val activityAmount: String,
    val activityInfo: String,
    val appstoreProductId: String,
    val createTime: Long,
    val discount: String,
    val discountDescription: String,
    val hasActivity: Boolean,
    val id: Int,
    val isDiscount: Boolean,
    val productDescription: String,
    val productImgUrl: String,
    val productName: String,
    val productType: String,
    val status: String,
    val tokensCount: String,
    val unitPrice: String
)
