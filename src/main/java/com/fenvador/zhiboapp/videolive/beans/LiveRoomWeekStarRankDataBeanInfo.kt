/*
 * Immutable per-gift entry held in LiveRoomWeekStarRankDataBean.gifts, carrying the gift's
 * identity and picture, a rank, received counts, a threshold and a first flag.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveRoomWeekStarRankDataBeanInfo(
    val giftId: Long,
    val giftName: String,
    val giftPicUrl: String,
    val receiveCountThreshold: Int,
    val rank: Int,
    val receiveCount: Int,
    val receiveCountLessThanPrev: Int,
    val first: Boolean
)
