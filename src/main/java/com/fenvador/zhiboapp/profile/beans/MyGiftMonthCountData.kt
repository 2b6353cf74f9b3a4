/*
 * Holds one gift's id, name, picture URL and received count.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyGiftMonthCountData (
    val giftId: Long,
    val giftName: String,
    val giftPicUrl: String,
    val receiveCount: Long
)
