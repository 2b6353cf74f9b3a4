/*
 * Holds a room's users and its owner id; fleetRoomId is nullable and defaults to 0L when not
 * passed.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetRoomUserListDataBean(
    val fleetOwner: Long,
    val fleetUsers: ArrayList<FleetUsersBean>,
    val fleetRoomId: Long? = 0L,
    val result: Int
)
