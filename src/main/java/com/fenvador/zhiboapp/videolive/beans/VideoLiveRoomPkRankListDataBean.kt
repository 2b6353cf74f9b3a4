/*
 * Holds the PK totals count, pkValue, rank and winCount, plus userPkRankVOList, whose declared
 * type is non-null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomPkRankListDataBean(
    val count: Int,
    val pkValue: Int,
    val rank: Int,
    val userPkRankVOList: List<UserPkRankVO>,
    val winCount: Int
) {
}
