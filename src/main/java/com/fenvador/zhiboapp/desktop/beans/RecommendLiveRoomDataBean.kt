/*
 * Describes one room entry in the home page's recommended live list, as held in the nullable
 * roomInfoList of RecommendLiveListDataBean; it has no logic of its own, only room, host, tag and
 * timing fields.
 */
package com.fenvador.zhiboapp.desktop.beans

import androidx.annotation.Keep

@Keep
data class RecommendLiveRoomDataBean(val activityDecorate: String,
                                     val channelType: Int,
                                     val city: String,
                                     val coverImgUrl: String,
                                     val endTime: String,
                                     val headUrl: String,
                                     val leftMarkImage: String,
                                     val level: Int,
                                     val linePk: Int,
                                     val liveState: Int,//0-下播 1-开播
                                     val liveType: Int,
                                     val playerId: Int,
                                     val playerType: Int,
                                     val roomId: Long,
                                     val startTime: String,
                                     val tagId: Int,
                                     val tagName: String,
                                     val title: String,
                                     val userName: String,
                                     val viewCount: Long)
