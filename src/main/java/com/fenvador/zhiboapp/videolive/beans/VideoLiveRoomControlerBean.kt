/*
 * One room manager entry with user id, nickname, avatar URL, gender and level.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomControlerBean(
    val gender: Int,
    val headUrl: String,
    val level: Int,
    val nickname: String,
    val userId: String
)
