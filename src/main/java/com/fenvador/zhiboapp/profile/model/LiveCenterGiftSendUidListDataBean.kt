/*
 * Payload of LiveCenterGiftSendUidListBean, holding one list of GiftSendVOS entries.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class LiveCenterGiftSendUidListDataBean(
    val giftSendVOS: List<GiftSendVOS>
)
