/*
 * Groups a count, a banner string and a mutable list of hot-room entries.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class HotVoiceLiveRoomListDataBean(
    val count: Int,
    val indexBanner: String,
    val roomList: ArrayList<HotVoiceLiveRoomListInfoBean>
)
