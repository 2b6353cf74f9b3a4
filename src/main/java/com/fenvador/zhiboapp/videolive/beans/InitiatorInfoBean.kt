/*
 * Holds a user's gender, level, nickname, avatar URL and numeric id.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class InitiatorInfoBean(
    val gender: Int,
    val headUrl: String,
    val level: Int,
    val nickname: String,
    val userId: Long
)
