/*
 * Holds one voice-room seat's state: occupant details, mute flags, emoji state, and a seatPosition
 * defaulting to 0. Every field is mutable.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class GameBoardVoiceRoomSeatInfo(
    var mute: Boolean,//是否静音
    var status: Int,
    var userId: String?,
    var headUrl: String?,
    var headFrame: String?,
    var gender: Int?,
    var userName: String?,
    var muteUserId: String?,//禁言 userID
    var seatPosition: Int = 0,
    var isEmojiPlaying: Boolean? = false
)
