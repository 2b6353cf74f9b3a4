/*
 * Immutable record of a player's name, avatar, verifyType and start and end times, kept as
 * strings.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class GuardVOS(
    val endTime: String,
    val headUrl: String,
    val verifyType: Int,
    val nickName: String,
    val playerId: Long,
    val startTime: String
)
