/*
 * Describes a medal with Android and iOS GIF URLs, Long start and end times, and currentUse, the
 * only mutable field.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class LiveActivityMedalInfo(
    val androidGif: String,
    var currentUse: Int,
    val endTime: Long,
    val id: Int,
    val iosGif: String,
    val medalBackUrl: String,
    val name: String,
    val onlineState: Int,
    val showUrl: String,
    val startTime: Long
)
