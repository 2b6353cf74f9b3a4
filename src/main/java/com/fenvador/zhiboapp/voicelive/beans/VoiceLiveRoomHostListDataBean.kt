/*
 * Payload of VoiceLiveRoomHostListBean: a mutable list of the room's manager entries.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomHostListDataBean(
    val managers: MutableList<VoiceLiveRoomHostListManagerBean>
)
