/*
 * Holds a user's profile; the defaults let it be built with no arguments.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class InviteInfoBean(
    val gender: Int = 0,
    val level: Int = 0,
    val headUrl: String? = null,
    val nickname: String? = null,
    val userId: Long = 0
)
