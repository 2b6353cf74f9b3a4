/*
 * Immutable details of one room's song; every field is required and non-null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class RoomInfoExtMusicDataBean(
    val id: Int,
    val isPlay: Int,
    val name: String,
    val roomId: Int,
    val singer: String,
    val songAvatarUrl: String
)
