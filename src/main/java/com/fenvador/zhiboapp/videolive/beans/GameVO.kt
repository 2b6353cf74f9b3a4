/*
 * Holds a game's numeric id, picture URL and game URL, all declared non-null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class GameVO(
    val gameId: Int,
    val gamePicUrl: String,
    val gameUrl: String
)
