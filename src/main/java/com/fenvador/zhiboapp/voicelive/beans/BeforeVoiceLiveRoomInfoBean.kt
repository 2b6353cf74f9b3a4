package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 语聊房间基础信息
 */
@Keep
data class BeforeVoiceLiveRoomInfoBean(
    var roomBackground: RoomBackgroundInfoBean?,
    //  封面
    val coverImg: String?,
    //  IM群id
    val imGroupId: String,
    //  最后直播时间
    val lastLiveTime: Long,
    //  直播类型
    val liveType: Int,
    //  直播状态
    val liveState: Int,
    //  记录id
    val recordId: Long,
    //  角色身份
    val role: Int,
    //  直播间id
    val roomId: Long,
    //  直播间名称
    val roomName: String?,
    //  rtc房间id
    val rtcRoomId: String,
    //  直播间观看人数
    val viewUserCount: Long,
    //  开直播前toast
    val toast: String?
)
