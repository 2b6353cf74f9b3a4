package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 背景主题实例
 *
 */

@Keep
data class RoomBackgroundInfoBean(
    var middleUrl: String,
    var downUrl: String,
    var topUrl: String,
    var background: String,
    var id: Long
)
