/*
 * Rank payload holding the current ranks list and a separate lastTopThree list.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveRankInfoDataBean(
    val ranks: List<LiveRankInfoListBean>,
    val lastTopThree: List<LiveRankInfoListBean>
)
