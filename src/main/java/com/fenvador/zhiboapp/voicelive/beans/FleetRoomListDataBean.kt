/*
 * Holds the room entries in list, a mutable ArrayList of FleetRoomListDataInfoBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetRoomListDataBean(
    val list : ArrayList<FleetRoomListDataInfoBean>
)
