/*
 * Describes one user entry that both the fans and follow lists use, with profile, level and badge
 * fields.
 */
package com.fenvador.zhiboapp.friends.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.ActivityMedalInfo

@Keep
data class FollowListFollowerBean (
    val gender: Int,
    /**
     * 关注状态
     */
    var followRelationEnum: Int,
    val userHeadUrl: String,
    val userId: Long,
    val userLargeHeadUrl: String,
    val userName: String,
    val userLevel: Int,
    val vjLevel: Int,
    val vj: Boolean,
    val s: Boolean,
    val player: Boolean,
    val verifyInfo: ActivityMedalInfo?,
    var salesmanInfo: ActivityMedalInfo?
)
