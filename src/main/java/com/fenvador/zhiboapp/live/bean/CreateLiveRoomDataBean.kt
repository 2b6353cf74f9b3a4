/*
 * Room details returned on creation: id, title, cover image, push URL, channel type, player id and
 * timeDiff.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class CreateLiveRoomDataBean(
    val channelType: Int,
    val coverImgUrl: String,
    val playerId: Int,
    val pushUrl: String,
    val roomId: Long,
    val timeDiff: Int,
    val title: String,
)
