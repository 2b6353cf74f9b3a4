/*
 * Immutable data class describing one live room entry: ids, title, image URLs, start and end
 * times, state and counts.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

/**
 * Only userName, tagName and leftMarkImage accept null; userName and tagName have defaults, so
 * callers may omit them.
 */
@Keep
data class LiveHomeCareListDataInfoBean(
    val roomId: Long,
    val playerId:Int,
    val level:Int,
    val userName:String?="",
    val title:String,
    val coverImgUrl:String,
    val startTime:String,
    val endTime:String,
    val liveState:Int,
    val viewCount:Int,
    val city:String,
    val channelType:Int,
    val tagId:Long,
    val tagName:String?=null,
    val playerType:Int,
    val linePk:Int,
    val activityDecorate:String,
    val headUrl:String,
    val leftMarkImage:String?
)
