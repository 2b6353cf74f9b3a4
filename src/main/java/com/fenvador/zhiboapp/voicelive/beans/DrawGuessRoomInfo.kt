/*
 * Describes a draw-and-guess room: a nullable list of seats plus status, game URL, tips, type and
 * a seconds count.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class DrawGuessRoomInfo(
    val data: ArrayList<DrawGuessRoomSeatInfo>?,
    var status: Int,
    var userGameStatus: Int,
    var gamePlayUrl: String,
    var tips: String,
    var type: Int,
    var second: Int
)
