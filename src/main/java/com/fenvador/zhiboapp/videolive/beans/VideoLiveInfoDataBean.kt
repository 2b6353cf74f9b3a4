/*
 * Holds one video live room's state: stream and image URLs, host identity, viewer and like
 * counters, line-link ids, notice, and kick status.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

import com.fenvador.zhiboapp.voicelive.beans.KickTimeInfoBean

import java.util.ArrayList

@Keep
data class VideoLiveInfoDataBean(
    var totalDuration: Long?,
    var totalDurationStr: String?,
    val headFrameUrl: String,
    val headUrl: String,
    val liveRoomId: Long,
    val liveState: Int,
    val name: String,
    val playUrl: String,
    val playerId: Long,
    val pushUrl: String,
    var userRelation: Int,
    val viewerCount: Int,
    val vj: Boolean,
    val yellowS: Boolean,
    var msgList: ArrayList<String>,
    val likeCount: Long,
    var starCount: Long,
    val playDuration: Long,
    val newFans: Int,
    val liveNotice: VideoLiveRoomNoticeBean? = null,
    val shareLink: String,
    val title: String,
    val coverImgUrl: String,
    val linePk: Int,
    var linePlayerId: Long,
    var lineId: Long,
    val starCountInc: Long,
    var black: Int,
    var hasKick: Boolean,
    var kickTimeInfo: KickTimeInfoBean
)
