/*
 * One entry of the recommended PK user list; playerId and roomId are Int, unlike the Long ids in
 * PK records.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomRecommendPkUserListDataBean(
    val duration: Long,
    val headUrl: String,
    val level: Int,
    val playerId: Int,
    val roomId: Int,
    val userName: String,
    val gender: Int
)
