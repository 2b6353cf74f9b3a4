/*
 * Describes one head-frame goods item: display strings, three integer price levels and nested
 * UserBelongInfoBean.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class HeadFrameGoods(
    val bgColorValue: String,
    val description: String,
    val file: String,
    val id: Int,
    val introduce: String,
    val name: String,
    val onlineState: Int,
    val priceLevel1: Int,
    val priceLevel2: Int,
    val priceLevel3: Int,
    val saleType: Int,
    val sortWeight: Int,
    val userBelongInfo: UserBelongInfoBean
)
