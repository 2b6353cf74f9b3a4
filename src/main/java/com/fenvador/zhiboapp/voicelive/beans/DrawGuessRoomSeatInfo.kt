/*
 * Describes one seat: its position, room, occupant, the occupant's name, avatar, frame and gender,
 * score and mute state.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * mute is the only var, so it can change in place; roomId, user and score default to zero.
 */
@Keep
data class DrawGuessRoomSeatInfo(
    val position: Int,
    val roomId: Long = 0,
    val status: Int,
    val user: Long = 0,
    val userName: String?,
    val userAvatar: String?,
    val userFrameUrl: String?,
    val score: Int = 0,
    var mute: Boolean = false,
    val userGender: Int,
    val muteUserId: Long
)
