package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 点歌列表
 */
@Keep
data class ListenMusicRoomMusicListDataInfoBean (
    val id: Long,
    val isPlay: Int,
    val name: String?,
    val roomId: Long,
    val singer: String?,
    val songAvatarUrl: String?
)
