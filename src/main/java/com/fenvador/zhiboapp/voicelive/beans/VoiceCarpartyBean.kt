package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * A car party (fleet) as the room's car-party callbacks hand it on; roomId is the fleet's room.
 */
@Keep
data class VoiceCarpartyBean(
    val roomId: Long? = null
)
