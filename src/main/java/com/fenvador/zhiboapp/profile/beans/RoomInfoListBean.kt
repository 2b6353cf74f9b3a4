/*
 * Holds one room's details as a single record; every field is read-only except favor, which is a
 * var so callers can update it in place.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class RoomInfoListBean(
    val applyCount: Int,
    val applySwitch: Int,
    val background: String,
    val city: String,
    val coverImg: String,
    val fansCount: Int,
    var favor: Int,
    val imGroupId: String,
    val joinNotice: String,
    val lastLiveTime: Long,
    val liveState: Int,
    val liveTimeCount: Long,
    val notice: String,
    val recordId: Long,
    val role: Int,
    val roomBackground: RoomBackgroundBean,
    val roomId: Long,
    val roomName: String,
    val rtcRoomId: String,
    val shareUrl: String,
    val startCount: Long,
    val viewUserCount: Int,
    val liveType: Int,
)
