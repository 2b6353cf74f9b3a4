/*
 * Holds one PK record: host and guest, each side's value, the winner's id, and start and end times
 * kept as strings.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

/**
 * Only pkStatus is a var, so it can change after the record is built.
 */
@Keep
data class VideoLiveRoomPkRecordListInfoBean(
    val endTime: String,
    val guestId: Long,
    val guestName: String,
    val hostId: Long,
    val hostName: String,
    val id: Long,
    val lineId: Long,
    val startTime: String,
    val valueGuest: Long,
    val valueHost: Long,
    val winnerId: Long,
    var pkStatus: Int
)
