/*
 * Groups a nullable owner and a non-null room record with kick, disable and blacklist values.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceRoomInfoDataBean(
    val ownerInfo: OwnerInfoBean?,
    val roomInfo: VoiceRoomInfoBean,
    var hasKick: Boolean,
    var kickTimeInfo: KickTimeInfoBean,
    var disableLive: Boolean,
    var disableSeat: Boolean,
    var disableSpeak: Boolean,
    var black: Boolean,
    var blackStatus: Int
)
