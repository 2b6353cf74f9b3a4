/*
 * Describes one gift sent to a user; every field is nullable, and all but receiveUsername default
 * to zero, false or empty.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class GiftInfo constructor(
        var giftId: Long? = 0,
        var giftCount: Int? = 0,
        var giftIconId: String? = "",
        var giftResourceId: String? = "",
        var receiveUserId: Long? = 0,
        var receiveUsername: String? = null,
        val giftName: String? = "",
        val smallImg: String? = "",
        var giftMultiple: Int? = 0,
        var haveDynamic: Boolean? = false
)
