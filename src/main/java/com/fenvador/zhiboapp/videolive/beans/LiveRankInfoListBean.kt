/*
 * One rank entry pairing star, liveType, roomId and onLine with a user bean taken from the
 * voice-room beans.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean

@Keep
data class LiveRankInfoListBean(
    val star: Long,
    val liveType: Int,
    val roomId: Long,
    val onLine:Boolean,
    val userInfo: VoiceRoomUserListRoomUserBean
)
