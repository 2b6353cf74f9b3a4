/*
 * Holds one user's entry in a voice live room rank list: plain profile and level fields plus many
 * nullable ActivityMedalInfo objects for badges and medals. As a data class it compares by value
 * and supports copy, and the badge fields declared with var can be reassigned after construction
 * while the rest stay fixed.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class VoiceLiveRoomRankListUserInfoBean(
    val activityMedalUrl: String,
    val cityName: String,
    val dailyTop: Int,
    val gender: Int,
    val guardStatus: Int,
    val guardUsers: List<Any>,
    val headUrl: String,
    val iframeUrl: String,
    val nickName: String,
    val nobilityUrl: String,
    val officialStatus: Int,
    val provinceName: String,
    val sStatus: Int,
    val salesmanUrl: String,
    val userId: Int,
    val userLevel: Int,
    val userLevelInfo: ActivityMedalInfo?,
    val vipLogo: String,
    val vjLevel: Int,
    val vjLevelInfo: ActivityMedalInfo?,
    val vjStatus: Int,
    val weekStarUrl: String,
    val dailyTopInfo: ActivityMedalInfo?,
    var activityMedalInfo: ActivityMedalInfo?,
    var charmLevelInfo: ActivityMedalInfo?,
    var gradeInfo: ActivityMedalInfo?,
    var nobilityInfo: ActivityMedalInfo?,
    var salesmanInfo: ActivityMedalInfo?,
    var vipInfo: ActivityMedalInfo?,
    var weekStarInfo: ActivityMedalInfo?,
    var guardInfo: ActivityMedalInfo?,
    val verifyInfo: ActivityMedalInfo?
)
