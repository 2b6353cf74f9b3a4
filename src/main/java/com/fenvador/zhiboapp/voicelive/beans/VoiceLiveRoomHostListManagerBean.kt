/*
 * Holds one user's profile and status values; @Keep stops code shrinking from renaming or removing
 * the class.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomHostListManagerBean(
    val gender: Int,
    val headUrl: String,
    val iframeUrl: String,
    val nickName: String,
    val roleId: Int,
    val sstatus: Int,
    val userId: Long,
    val userLevel: Int,
    val vjLevel: Int,
    val vjStatus: Int
)
