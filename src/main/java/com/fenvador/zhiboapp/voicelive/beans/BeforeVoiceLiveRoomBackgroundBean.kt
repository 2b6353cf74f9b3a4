/*
 * One background entry: a Long id, a title, a background string, and top, middle and down URLs.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class BeforeVoiceLiveRoomBackgroundBean(
    val background: String,
    val title: String,
    val topUrl: String,
    val middleUrl: String,
    val downUrl: String,
    val id: Long
)
