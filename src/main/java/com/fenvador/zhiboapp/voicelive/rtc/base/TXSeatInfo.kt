/*
 * Holds one seat's state: a status code, mute flags and display details of the user occupying it.
 */
package com.fenvador.zhiboapp.voicelive.rtc.base

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class TXSeatInfo(
    var status: Int = 0,
    var mute: Boolean = false,
    var user: String? = null,
    var userAvatar: String? = null,
    var userName: String? = null,
    var userFrameUrl: String? = null,
    var userGender: Int = 0,
    var muteUserId: String? = null
)
