/*
 * Holds one config entry: type, start and end times, image URL, text, count, room id and show
 * flag.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class ConfigInfo(
    val configType: Int,
    val endTime: Long,
    val id: Long,
    val imgUrl: String,
    val info: String,
    val startTime: Long,
    val times: Int,
    val roomId: Long,
    val isShow: Int
)
