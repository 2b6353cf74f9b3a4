/*
 * Describes one user in a voice-room list: identity, location, status and level numbers, plus
 * nullable badge entries all typed ActivityMedalInfo. Only the badge entries other than
 * dailyTopInfo and verifyInfo are var, so code can replace them after construction.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class VoiceRoomUserListRoomUserBean(
    val cityName: String,
    val dailyTop: Int,
    val gender: Int,
    val guardStatus: Int,
    val guardUsers: List<Any>,
    val headUrl: String,
    val iframeUrl: String,
    val nickName: String,
    val officialStatus: Int,
    val provinceName: String,
    val sstatus: Int,
    val userId: Int,
    val userLevel: Int,
    val vjLevel: Int,
    val vjStatus: Int,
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
