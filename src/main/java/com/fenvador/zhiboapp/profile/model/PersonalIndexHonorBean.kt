/*
 * Describes one honor or medal record with names, image and GIF URLs, and numeric id, type, colour
 * level, period and status.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

/**
 * Time fields stay plain strings, so no date parsing happens here.
 */
@Keep
data class PersonalIndexHonorBean(
    val activityName: String,
    val awardTime: String,
    val colorLevel: Int,
    val createTime: String,
    val gifUrl: String,
    val gifUrlOther: String,
    val id: Long,
    val medalName: String,
    val medalTitle: String,
    val name: String,
    val period: Long,
    val status: Long,
    val type: Int,
    val updateTime: String,
    val url: String
)
