/*
 * Describes one honor-wall entry, held in a group's dataList.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only name, comment, blackUrl and awardTime may be left out, defaulting to null; id, type, url,
 * awardCount and color must always be supplied.
 */
@Keep
data class HonorWallInfoDataListContentBean(
    val id: Int,
    val type: Int,
    val name: String? = null,
    val comment: String? = null,
    val blackUrl: String? = null,
    val url: String,
    val awardTime: String? = null,
    val awardCount: Int,
    val color: String
) : Serializable
