/*
 * Weekly star summary: a cash prize, gift rank entries that may be null, start and end date
 * strings, and a badge.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

import com.fenvador.zhiboapp.videolive.beans.LiveRoomWeekStarRankDataBeanInfo

@Keep
data class WeekStarVOS(
    val cashPrize: Int,
    val gifts: List<LiveRoomWeekStarRankDataBeanInfo?>,
    val weekStartDate: String,
    val weekEndDate: String,
    val badge: String
)
