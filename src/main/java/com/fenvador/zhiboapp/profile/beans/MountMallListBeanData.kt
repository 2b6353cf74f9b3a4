/*
 * Holds one entry of a mount listing: token counts, sale, online and access codes, an ownership
 * flag, a time difference as a Long, and several icon and animation URLs. Every property is fixed
 * at construction except currentUse, a var that can be changed in place, which also changes this
 * object's equals and hashCode results.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountMallListBeanData(
    val accessDesc: String,
    val accessType: Int,
    val action: String,
    val activityText: String,
    val buttonTxt: String,
    val createTime: String,
    val dayCount: Int,
    val description: String,
    val dynamicGifUrl: String,
    val dynamicMp4Url: String,
    val dynamicPngUrl: String,
    val dynamicPngUrlIos: String,
    val iconUrl: String,
    val id: Int,
    val litteGif: String,
    val littleGif: String,
    val magic: Int,
    val name: String,
    val onlineState: Int,
    val originalTokenCount: Int,
    val position: Int,
    val previewGif: String,
    val saleStatus: Int,
    val showGif: String,
    val showUrl: String,
    val speedPercent: Int,
    val tokenCount: Int,
    val type: Int,
    val own: Boolean,
    var currentUse:Boolean,
    val timeDiff: Long,
)
