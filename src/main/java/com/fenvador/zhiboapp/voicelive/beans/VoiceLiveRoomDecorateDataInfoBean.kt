/*
 * Holds the room decoration entries carried inside a decoration response.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomDecorateDataInfoBean(val decorates: List<VoiceLiveRoomDecorateDataListInfoBean>)
