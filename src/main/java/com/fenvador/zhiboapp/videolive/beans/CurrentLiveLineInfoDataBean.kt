/*
 * Holds one line between two rooms: each side's user info, user id and room id, plus the line id,
 * an integer status and a creation time.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class CurrentLiveLineInfoDataBean(
    val createTime: Long,
    val initiator: InitiatorInfoBean,
    val initiatorId: Long,
    val initiatorRoomId: Long,
    val invitee: InitiatorInfoBean,
    val inviteeId: Long,
    val inviteeRoomId: Long,
    val lineId: Long,
    val lineStatus: Int
)
