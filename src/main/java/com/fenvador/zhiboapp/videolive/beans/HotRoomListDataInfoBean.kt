/*
 * Carries the data for one live room: numeric ids, broadcaster name and level, cover and head
 * image URLs, start and end time strings, state and type codes, and a view count.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

/**
 * Only five fields can be null: userName, title, city, tagName and leftMarkImage.
 */
@Keep
data class HotRoomListDataInfoBean(
    val roomId: Long,
    val playerId: Int,
    val level: Int,
    val userName: String?,
    val title: String?,
    val coverImgUrl: String,
    val startTime: String,
    val endTime: String,
    val liveState: Int,
    val viewCount: Long,
    val city: String?,
    val channelType: Int,
    val playerType: Int,
    val linePk: Int,
    val tagName: String?,
    val activityDecorate: String,
    val headUrl: String,
    val tagId: Int,
    val liveType: Int,
    val leftMarkImage: String?
)
