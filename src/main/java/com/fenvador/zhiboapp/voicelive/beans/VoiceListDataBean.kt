/*
 * Holds the room info list, which is non-null and has no default.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceListDataBean(
    val roomInfoList: List<VoiceListDataRoomInfoBean>
)
