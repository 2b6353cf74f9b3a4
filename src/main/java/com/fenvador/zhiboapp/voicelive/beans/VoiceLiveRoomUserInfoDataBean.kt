/*
 * Holds one user's profile for a voice live room as a single data record: counts, levels, relation
 * flags, location, role ids, and optional medal, decoration and mount details, with a few fields
 * left mutable for in-place updates.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomUserInfoDataBean(
    val activityMedalUrl: String,
    val backgrounds: List<String>,
    val honorMedals: List<HonorMedalsInfoBean>?,
    val blacklistRelation: Int,
    val carUrl: String,
    val charmLevel: Int,
    val content: String?,
    val fansCount: Int,
    val feedCount: Int,
    val followCount: Int,
    val frame: String,
    val gender: Int,
    val grade: Int,
    val headUrl: String,
    val liveState: Int,
    val knightCount: Int,
    val nickname: String,
    var relation: Int,
    val roomId: Int,
    val salesmanUrl: String?,
    val shieldRelation: Int,
    val showHome: Int,
    val showStar: Int,
    val star: Int,
    val status: Int,
    val userId: Long,
    val verifyNote: String,
    val provinceName: String,
    val cityName: String,
    val verifyType: Int,
    val visitCount: Int,
    val muteStatus: Boolean,
    var voiceRoleId: Int,
    val roleId: Int,
    var activityMedalInfo: ActivityMedalInfo?,
    var charmLevelInfo: ActivityMedalInfo?,
    var gradeInfo: ActivityMedalInfo?,
    var nobilityInfo: ActivityMedalInfo?,
    var salesmanInfo: ActivityMedalInfo?,
    var vipInfo: ActivityMedalInfo?,
    var weekStarInfo: ActivityMedalInfo?,
    var guardInfo: ActivityMedalInfo?,
    val verifyInfo: ActivityMedalInfo?,
    val bgDecorateResponse: BgDecorateResponse?,
    val liveCarInfo: LiveMountInfo,
    var bindMobile: Boolean = false
)
