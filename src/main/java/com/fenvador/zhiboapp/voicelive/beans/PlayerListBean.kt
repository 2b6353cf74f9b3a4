/*
 * Read-only user entry: gender, avatar URL, nickname and numeric id, all required.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class PlayerListBean(
    val gender: Int,
    val headUrl: String,
    val nickName: String,
    val userId: Long
)
