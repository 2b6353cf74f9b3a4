/*
 * Holds one user's profile for the chat layer: counts, avatar and frame, moderation switches,
 * mic-seat status, follow, block and mute relations, live state, and badge details as
 * ActivityMedalInfo objects. Every property is a mutable var with a default, so any subset can be
 * set after construction.
 */
package com.meltavex.mobile.android.lib.chat.bean

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.ActivityMedalInfo

@Keep
data class MainUserDataBean(
    var activityMedalUrl: String? = "",
    var charmLevel: Int = 0,
    var fansCount: Long = 0L,
    var feedCount: Long = 0L,
    var followCount: Long = 0L,
    var frame: String = "",
    var gender: Int = 0,
    var grade: Int = 0,
    var disableLive: Int = 0,
    var disableSeat: Int = 0,
    var disableSpeak: Int = 0,
    var headUrl: String = "",
    var nickname: String = "",
    var weekStarUrl: String? = "",
    var content: String = "",
    var nobilityUrl: String? = "",
    var salesmanUrl: String? = "",
    var userId: Long = 0L,
    var verifyNote: String = "",
    var verifyType: Int = 0,
    var vipLogo: String? = "",
    var visitCount: Long = 0L,
    var star: Long = 0L,
    var backgrounds: ArrayList<String>? = arrayListOf(),
    var liveState: Int = 0,//0:未开播 1:开播
    var carUrl: String = "",//坐骑
    var status: Int = 0,//麦位相关的用户状态: 1<仅观看>2<排麦>3<上麦>4<禁麦>
    var showStar: Int = 0,//是否点亮星星：0<否>1<是>
    var relation: Int = 0,//关注与被关注关系: 1<被关注>2<互相关注>
    var showHome: Int = 0,//是否展示主页: 0 <否>1<是>
    var roomId: Long = 0,//房间号
    var blacklistRelation: Int = -1,//拉黑关系 0.拉黑 1.被拉黑 2.相互拉黑 3.未拉黑
    var shieldRelation: Int = -1,//屏蔽关系 0.未屏蔽 1.已屏蔽
    var verifyInfo: ActivityMedalInfo?  = null,
    var activityMedalInfo: ActivityMedalInfo? = null,
    var charmLevelInfo: ActivityMedalInfo? = null,
    var gradeInfo: ActivityMedalInfo? = null,
    var nobilityInfo: ActivityMedalInfo? = null,
    var salesmanInfo: ActivityMedalInfo? = null,
    var vipInfo: ActivityMedalInfo? = null,
    var weekStarInfo: ActivityMedalInfo? = null,
    var guardInfo: ActivityMedalInfo? = null,
    var liveType: Int = -1, //直播所在的房间 0公屏直播 1小包间直播 2非直播间
)
