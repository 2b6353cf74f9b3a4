/*
 * Payload of the room manager list response, wrapping its manager entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLiveRoomControlerListBeanData(
    val userControlList: List<VideoLiveRoomControlerBean>
)
