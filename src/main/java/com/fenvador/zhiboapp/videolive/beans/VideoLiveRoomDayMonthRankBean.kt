/*
 * One ranking entry with the user's id, star value and voice-room user profile.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean

@Keep
data class VideoLiveRoomDayMonthRankBean(
    val userId: Long,
    val star: Int,
    val userInfo: VoiceRoomUserListRoomUserBean
)
