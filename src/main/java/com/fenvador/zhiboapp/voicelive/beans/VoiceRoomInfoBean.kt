/*
 * Holds the state of one voice live room as one mutable data class: room, chat group, RTC room and
 * recording ids, live state, the viewer's role, counters, stream URLs and parent or fleet room
 * links. Most fields default to zero or empty, but likeCount, streamId, notice, hasApply and
 * parentRoomId have no default and must always be passed.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceRoomInfoBean(
    var coverImg: String = "",
    //房间群组id
    var imGroupId: String = "",
    var lastLiveTime: Long=0,
    //0 直播中 1结束
    var liveState: Int = 0,
    //录播id
    var recordId: Long = 0,
    //我的身份 0房主 1管理员 2用户
    var role: Int = 0,
    var roomId: Long = 0,
    var roomName: String = "",
    var rtcRoomId: String = "",

    var roomBackground:RoomBackgroundInfoBean?=null,
    //人气
    var viewUserCount: Long = 0,
    //点赞量
    val likeCount: Long,
    //申请数量
    var applyCount: Long = 0,
    val streamId: String,
    //是否可申请上麦
    var applySwitch: Int = 0,
    //房间通知
    var notice: String,
    //是否收藏直播间  0 未收藏 1收藏
    var favor: Int = -1,
    //直播间sharerUrl  直播间链接+直播间口令
    var shareUrl: String = "",
    //开播次数
    var startCount: Long = 0,
    //粉丝数量
    var fansCount: Long = 0,
    //开播时长
    var liveTimeCount: Long = 0,
    //入场通知
    var joinNotice: String = "",
    //当前用户是否申请过上麦
    var hasApply: Int,
    //推流
    var pushStreamUrl: String = "",
    ///拉流地址
    var pullStreamUrl: String = "",
    //直播间类型	TIktok 1	Voice 2
    var liveType:Int=0,

    //主播id
    val owner: Long? = 0,
    //舰队房
    val roomFleetCount: Long? = 0,
    //舰队房id
    var fleetRoomId:Long?=0,
    //父房间id
    var parentRoomId:Long

)
