/*
 * Carries one user's profile data: identity, counts, levels, URL strings and nullable
 * ActivityMedalInfo badge entries. Plain values are val and fixed at construction, while the eight
 * badge fields after verifyInfo are var, so they can be reassigned later and any of them may be
 * null.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.ActivityMedalInfo

@Keep
data class CommonUserInfoDataBean(
    val activityMedalUrl: String,
    val charmLevel: Int,
    val fansCount: Long,
    val feedCount: Long,
    val followCount: Long,
    val frame: String,
    val gender: Int,
    val grade: Int,
    val headUrl: String,
    val nickname: String,
    val userId: Long,
    val verifyType: Int,
    val verifyNote: String,
    val vipLogo: String,
    val weekStarUrl: String,
    val salesmanUrl: String,
    val visitCount: Long,
    val verifyInfo: ActivityMedalInfo?,
    var activityMedalInfo: ActivityMedalInfo?, //勋章
    var charmLevelInfo: ActivityMedalInfo?, //魅力等级
    var gradeInfo: ActivityMedalInfo?, //等级
    var nobilityInfo: ActivityMedalInfo?, //贵族
    var salesmanInfo: ActivityMedalInfo?, //销售员
    var vipInfo: ActivityMedalInfo?, //会员
    var weekStarInfo: ActivityMedalInfo?, //周星
    var guardInfo: ActivityMedalInfo?, //卫士等级
)
