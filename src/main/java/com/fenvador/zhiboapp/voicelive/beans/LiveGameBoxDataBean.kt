/*
 * Immutable value holder for one game-box entry; imgUrl is the only field allowed to be null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class LiveGameBoxDataBean(
    val clientType: Int,
    val gameName: String,
    val imgUrl: String?,
    val jumpUrl: String,
    val liveSwitch: Int,
    val sort: Int,
    val type: Int,
    val voiceSwitch: Int,
    val voiceJumpUrl: String
)
