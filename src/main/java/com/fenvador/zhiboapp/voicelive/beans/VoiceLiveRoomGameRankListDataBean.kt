package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 交友语音直播间游戏排行榜
 */
@Keep
data class VoiceLiveRoomGameRankListDataBean(
    val star: Long,
    val userGames: MutableList<VoiceLiveRoomGameRankListUserGameBean>,
)
