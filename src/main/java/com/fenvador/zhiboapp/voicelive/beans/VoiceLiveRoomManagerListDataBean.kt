/*
 * Holds the roomManagers list, with one VoiceLiveRoomManagerListRoomManagerDataBean per entry.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomManagerListDataBean(
    val roomManagers: List<VoiceLiveRoomManagerListRoomManagerDataBean>
)
