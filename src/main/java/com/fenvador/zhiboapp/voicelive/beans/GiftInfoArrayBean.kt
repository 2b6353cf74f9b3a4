/*
 * Pairs a gift count and name with a receiver; count and receiver id are required.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class GiftInfoArrayBean(
        val giftCount: Int,
        val giftName: String? = null,
        var receiveUserId: Long,
        var receiveUsername: String? = null
)
