/*
 * Carries the ranking entries as a single list of GiftRankingDataList items.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class GiftRankingDataBean(
    val giftSendVOS: List<GiftRankingDataList>
)
