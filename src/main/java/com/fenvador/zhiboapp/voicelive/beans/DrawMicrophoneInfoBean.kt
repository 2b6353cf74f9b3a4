/*
 * Carries the same seat fields as DrawGuessRoomSeatInfo, but every property is a val with a
 * default.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * The defaults allow a no-argument constructor: strings default to null, numbers to zero and mute
 * to false.
 */
@Keep
data class DrawMicrophoneInfoBean(
    val userFrameUrl: String? = null,
    val score: Int = 0,
    val muteUserId: Long = 0L,
    val userAvatar: String? = null,
    val mute: Boolean = false,
    val userGender: Int = 0,
    val position: Int = 0,
    val userName: String? = null,
    val user: Long = 0,
    val roomId: Long = 0,
    val status: Int = 0
)
