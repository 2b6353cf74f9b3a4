/*
 * Wraps the list of room managers as a single object.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class RoomManagersDataBean(
    val roomManagers: List<RoomManagersBean>
)
