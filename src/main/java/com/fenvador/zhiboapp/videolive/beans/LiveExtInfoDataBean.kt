/*
 * Holds the extra live-room data (game, like pictures, activities, decoration, messages,
 * race-track content) in one holder.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.RoomBackgroundInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean

/**
 * Constructor needs gameVO, likePicVOList, pkExplainUrl, weekStarOpen and hintMsg; only the last
 * three must be non-null, and the other fields default to null.
 */
@Keep
data class LiveExtInfoDataBean(
    val gameVO: GameVO?,
    val likePicVOList: List<LikePicVO>?,
    val pkExplainUrl: String,
    val weekStarOpen: Boolean,
    var activityVOList: java.util.ArrayList<VideoLiveInfoActivityDataBean>? = null,
    var decorate : RoomBackgroundInfoBean? = null,
    var msgList: ArrayList<String>? = null,
    var hintMsg: String,
    val racetrackData: VoiceLiveRoomDiyEvenMsgContentBean? = null
)
