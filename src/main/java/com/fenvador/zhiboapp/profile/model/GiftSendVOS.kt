/*
 * Immutable record pairing a userId and avatar URLs with a Long count.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class GiftSendVOS(
    val count: Long,
    val headFrameUrl: String,
    val headUrl: String,
    val userId: Long
)
