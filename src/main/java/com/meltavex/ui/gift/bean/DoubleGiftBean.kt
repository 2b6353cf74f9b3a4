/*
 * Carries one gift send: which gift, who sent it and how many, with receiver id defaulting to 0.
 */
package com.meltavex.ui.gift.bean

import androidx.annotation.Keep

@Keep
data class DoubleGiftBean(
    var giftId: Long,
    var giftIcon: String,
    var giftName: String,
    var sendId: Long,
    var sendName: String,
    var sendAvatar: String,
    var sendCount: Int,
    var receiverUserId: Long = 0,
    var bombDouble: String = ""
    )
