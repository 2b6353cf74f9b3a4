package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 交友语音直播间游戏排行榜条目
 */
@Keep
data class VoiceLiveRoomGameRankListUserGameBean(
    val tokens: Long,
    val userId: Int,
    val userInfo: VoiceLiveRoomRankListUserInfoBean
)
