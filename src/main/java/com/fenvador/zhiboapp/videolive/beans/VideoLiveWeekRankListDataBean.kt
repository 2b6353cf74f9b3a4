/*
 * One weekly rank entry: coin count and user id, plus user info that may be null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean

@Keep
data class VideoLiveWeekRankListDataBean(
    val star: Long,//金币
    val userId: Long,//用户Id
    val userInfo: VoiceRoomUserListRoomUserBean?,//用户信息
)
