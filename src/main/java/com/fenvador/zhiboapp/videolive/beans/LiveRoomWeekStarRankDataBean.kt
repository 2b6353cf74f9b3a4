/*
 * Immutable holder for one player's weekly star ranking: player identity, a readme link and a list
 * of per-gift entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveRoomWeekStarRankDataBean(
    val playerId: Long,
    val playerNickname: String,
    val readmeUrl: String,
    val gifts: List<LiveRoomWeekStarRankDataBeanInfo>
)
