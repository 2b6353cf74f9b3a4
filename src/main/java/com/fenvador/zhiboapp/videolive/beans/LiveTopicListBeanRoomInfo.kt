/*
 * Immutable record of one room in the topic list, with host, cover, timing, live state, tag and
 * view count fields. Only leftMarkImage is declared nullable, so every other property needs a
 * non-null value when an instance is constructed. roomId is a Long while playerId is an Int.
 */
package com.fenvador.zhiboapp.videolive.beans

data class LiveTopicListBeanRoomInfo(
    val activityDecorate: String,
    val channelType: Int,
    val city: String,
    val coverImgUrl: String,
    val endTime: String,
    val headUrl: String,
    val level: Int,
    val linePk: Int,
    val liveState: Int,
    val playerId: Int,
    val playerType: Int,
    val roomId: Long,
    val startTime: String,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val userName: String,
    val viewCount: Int,
    val leftMarkImage: String?
)
