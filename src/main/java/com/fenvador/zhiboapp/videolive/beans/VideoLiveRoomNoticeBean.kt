/*
 * Room notice with an optional background image URL and text, both defaulting to null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomNoticeBean (
    val backgroundUrl: String? = null,
    val content: String? = null,
)
