/*
 * One row of a game board result, giving a user's position, score, room and profile details.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * followRelationEnum is the only var, so it can change after construction while the other fields
 * stay fixed.
 */
@Keep
data class GameBoardResultScoreListDataBean(
    val position: Int,
    val roomId: Int,
    val score: Int,
    val userAvatar: String,
    val userFrameUrl: String,
    val userGender: Int,
    val userId: Long,
    val userName: String,
    var followRelationEnum: Int
)
