/*
 * Describes one room: its id, name, tags, integer state codes and user counts, with the owner
 * given both as an id and as a nested FleetOwnerInfoBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetRoomListDataInfoBean(
    val fleetPrivacy: Int,
    val fleetRoomId: Long,
    val joinStatus: Int,
    val liveState: Int,
    val maxUserCount: Int,
    val owner: Long,
    val ownerInfo: FleetOwnerInfoBean,
    val roomName: String,
    val selfRoom: Boolean,
    val tags: ArrayList<String>,
    val userCount: Int,
    val liveType: Int
)
