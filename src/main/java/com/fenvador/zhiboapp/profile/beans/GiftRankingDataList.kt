/*
 * One ranked user's identity, head and frame URLs, level and two Long counts.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class GiftRankingDataList(
    val userId: Long,
    val headUrl: String,
    val headFrameUrl: String,
    val nickname: String,
    val count: Long,
    val starCount: Long,
    val level: Int,
)
