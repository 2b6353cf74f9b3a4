/*
 * One notice background with id and image URL; content is null unless given.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomNoticeBackgroundDataListBean(
    val id: Int,//背景Id
    val imageUrl: String,//背景地址
    val content: String? = null
)
