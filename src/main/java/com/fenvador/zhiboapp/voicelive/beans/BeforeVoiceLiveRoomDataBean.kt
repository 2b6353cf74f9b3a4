/*
 * Holds the roomInfo object, a BeforeVoiceLiveRoomInfoBean, inside the room response's data.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class BeforeVoiceLiveRoomDataBean(
    val roomInfo: BeforeVoiceLiveRoomInfoBean
)
