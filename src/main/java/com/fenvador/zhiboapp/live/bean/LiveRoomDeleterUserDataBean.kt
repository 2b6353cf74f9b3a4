/*
 * Carries one Boolean result value as an immutable data class.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class LiveRoomDeleterUserDataBean(
    val result: Boolean
)
