/*
 * Single entry of CarPartyRecordDataBean.list; counters are Long and liveType is an Int.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class CarPartyRecordData(
    val createTime: String,
    val duration: Long,
    val fleetRoomId: Long,
    val joinCount: Long,
    val roomName: String,
    val star: Long,
    val liveType: Int
)
