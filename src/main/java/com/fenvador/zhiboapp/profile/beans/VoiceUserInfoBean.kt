/*
 * Immutable holder for a user's avatar URL, nickname, id and gender.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class VoiceUserInfoBean(
    val headUrl: String,
    val nickname: String,
    val userId: Long,
    val gender: Int
)
