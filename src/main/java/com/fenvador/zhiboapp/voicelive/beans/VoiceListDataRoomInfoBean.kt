/*
 * Immutable room record with text fields for cover, background, notice and chat-group and RTC room
 * ids, plus counters and integer-coded state and role.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceListDataRoomInfoBean(
    val applyCount: Int,
    val applySwitch: Int,
    val background: String,
    val coverImg: String,
    val favor: Int,
    val imGroupId: String,
    val lastLiveTime: Long,
    val liveState: Int,
    val notice: String,
    val recordId: Int,
    val role: Int,
    val roomId: Long,
    val roomName: String,
    val rtcRoomId: String,
    val viewUserCount: Int,
    val liveType: Int
)
