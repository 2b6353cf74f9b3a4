package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean

/**
 * 聊天室消息自定义数据类
 */
@Keep
data class VoiceLiveRoomDiyEvenMsgContentBean (
    var drawMicrophone: DrawMicrophoneInfoBean? = null,
    var tips: String = "",
    var word: String = "",
    var score: Int = 0,
    val answer: String? = "",
    var addScore: Int = 0,
    var applyCount: Long = -1,
    var currentUserCount: Long? = -1,
    var historyUserCount: Long = -1,
    var refreshRoomUsers: Int? = -1,
    var likeCount: Long? = -1,
    var starCount: Long? = -1,
    var musicName: String? = "",
    var background: RoomBackgroundInfoBean? = null,
    var decorate: RoomBackgroundInfoBean? = null,
    var roomId: Long = -1,
    var liveType: Int = 0,
    var type: Int = 0,
    var hostId: Long = -1,
    var seatIndex: Int  = -1,
    var seatType :Int = -1,
    var roomName: String? = "",
    var  applySwitch: Int = -1,
    var notice :String?= "",
    var userId : Long = -1,
    var userInfo : UserInfo? = null,
    var userIdentify : UserIdentify? = null,
    var  giftInfo : GiftInfo?  = null,
    var content: String?  = null,
    var  specialIdentify : SpecialIdentify? = null,
    var  time : Long? = -1,
    val color : String? = null,
    val giftInfoArray  :List<GiftInfoArrayBean>? = null,
    val receiveUserinfo  :ReceiveUserinfo? = null,
    val boxName: String? = null,
    val bulletInfo : BulletInfoBean? = null,
    val coverUrl : String? = null,
    val withHeadUrl  : Boolean = false,
    val headUrls  :HeadUrlInfoBean? = null,
    val body: ArrayList<DanMuBodyBean>? = null,
    val text : String? = "",
    val selectedLevel : String? = "",
    val month : Int? = 0 ,
    val giftName : String? = null,
    val baoxiangName : String? = null,
    val message : String? = null,
    val userName : String? = null,
    val imageUrl : String? = null,
    var operateType :Int  =  0,
    var inviteInfo: InviteInfoBean? = null, //邀请PK
    var beInviteInfo: InviteInfoBean? = null, //被邀PK
    var lineId : Long = 0,
    var initiatorRoomId : Long = 0,
    var inviteeRoomId : Long = 0,
    var visitorName : String? = null,
    var inviteUserId : Long = 0,
    var beInviteUserId : Long = 0,
    var status : Int = 0, //pk状态
    var pkId : Long? = 0,
    var startTime : Long? = 0,
    var punishmentTime : Long? = 0,
    var endTime : Long? = 0, //pk结束时间
    var playerId : Long? = 0,
    var rank : Int? = 0,
    val winUserId : Long? = 0, //胜利用户ID
    val lossUserId : Long? = 0, //失败方用户ID
    val myInfo : MyInfoBean? = null, //初始化PK 邀请方个人信息
    val theyInfo : MyInfoBean? = null,
    val createUserId : Long? = 0, //结束Pk后为创建者用户ID
    var activityVOList: ArrayList<VideoLiveInfoActivityDataBean>? = null,
    val pkStatus : Int? = 0,
    val fleetRoomIds : List<Long>? = null,
    val event : Int? = 0,
    val roomCount : Int? = 0,
    val emojiId : String? = "",
    val emojiIm : String? = "",
    val emojiGif : String? = "",
    val jumpUrl : String? = "",
    val returnTimes : Int? = 0,
    val mute : Boolean = false,
    val blackStatus : Int? = 0,
    // 关闭直播间消息: closeType 1 回房间馆 2 私聊红包 3 跳转(linkType 0 网页 1 充值 2 背包), 其他展示 layerIndex 楼层
    val closeType : Int = 0,
    val linkType : Int = 0,
    val layerIndex : Int = 0

)
