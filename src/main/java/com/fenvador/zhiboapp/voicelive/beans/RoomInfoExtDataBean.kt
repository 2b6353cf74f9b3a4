/*
 * Plain data holders for extra room details: music, activity list, race-track data, like pictures,
 * a game and draw-and-guess information, all nullable.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.videolive.beans.GameVO
import com.fenvador.zhiboapp.videolive.beans.LikePicVO
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean

@Keep
data class RoomInfoExtDataBean(
    val music: RoomInfoExtMusicDataBean?,
    var activityVOList: ArrayList<VideoLiveInfoActivityDataBean>? = null,
    val racetrackData: VoiceLiveRoomDiyEvenMsgContentBean? = null,
    val likePicVOList: List<LikePicVO>?,
    val gameVO: GameVO?,
    val drawGuessRoomInfo: DrawGuessRoomInfo?,
)
