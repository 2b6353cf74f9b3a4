/*
 * Seated user with avatar and frame URLs and seat index; userId is a String here.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetUsersBean(
    val gender: Int,
    val headUrl: String,
    val iframeUrl: String,
    val nickName: String,
    val userId: String,
    val seatIdx: Int
)
