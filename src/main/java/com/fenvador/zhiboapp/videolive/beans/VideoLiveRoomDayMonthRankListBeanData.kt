/*
 * Ranking payload pairing a month value with its list of rank entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomDayMonthRankListBeanData(
    val month: Int,
    val ranks: List<VideoLiveRoomDayMonthRankBean>
)
