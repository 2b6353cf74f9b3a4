/*
 * Plain data for one VIP product, used as the element type of LiveVipProductListBean; amounts,
 * discount, month count and price are held as strings, while id, type, status and suggest are Ints
 * and createTime a Long.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class LiveVipProduct(
    val activityAmount: String,
    val activityInfo: String,
    val appstoreProductId: String,
    val createTime: Long,
    val discount: String,
    val discountDescription: String,
    val hasActivity: Boolean,
    val id: Int,
    val isDiscount: Boolean,
    val monthCount: String,
    val productDescription: String,
    val productImgUrl: String,
    val productName: String,
    val productType: Int,
    val status: Int,
    val suggest: Int,
    val unitPrice: String
)
