/*
 * Holds one user's profile data as a Kotlin data class, so equals, hashCode, toString, copy and
 * componentN functions come from the constructor properties. Most fields are read-only. The
 * relation and shield flags, show flags, room id, live type and every info object except
 * verifyInfo are var, so they can be changed in place after construction.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.ActivityMedalInfo
import java.util.ArrayList

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
 data class MainUserDataBean(
    val activityMedalUrl: String?,
    val charmLevel: Int,
    val fansCount: Long,
    val feedCount: Long,
    val followCount: Long,
    val frame: String,
    val gender: Int,
    val grade: Int,
    val headUrl: String?,
    val nickname: String,
    val weekStarUrl: String?,

    val content: String,
    val nobilityUrl: String?,
    val salesmanUrl: String?,
    val userId: Long,
    val verifyNote: String,
    val verifyType: Int,
    val vipLogo: String?,
    val visitCount: Long,
    val star: Long,
    val backgrounds: ArrayList<String>,
    val liveState: Int,
    val carUrl: String,
    val status: Int,
    var showStar: Int,
    var relation: Int,
    var showHome: Int,
    var roomId: Long,
    var blacklistRelation: Int,
    var shieldRelation: Int,
    val verifyInfo: ActivityMedalInfo?,

    var activityMedalInfo: ActivityMedalInfo?,
    var charmLevelInfo: ActivityMedalInfo?,
    var gradeInfo: ActivityMedalInfo?,
    var nobilityInfo: ActivityMedalInfo?,
    var salesmanInfo: ActivityMedalInfo?,
    var vipInfo: ActivityMedalInfo?,
    var weekStarInfo: ActivityMedalInfo?,
    var guardInfo: ActivityMedalInfo?,
    var liveType: Int

)
