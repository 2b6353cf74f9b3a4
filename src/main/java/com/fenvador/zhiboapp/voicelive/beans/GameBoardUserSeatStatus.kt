/*
 * Mutable game board seat state; the defaults allow a no-argument constructor, with status
 * starting at -1.
 */
package com.fenvador.zhiboapp.voicelive.beans

data class GameBoardUserSeatStatus(
    var status:Int=-1,
    var score:Int=0,
    var addScore: Int=0
)
