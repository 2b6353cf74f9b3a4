/*
 * Describes a post's video by its size, duration, thumbnail and url.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanBodyVideo(
    val height: Int,
    val duration : Int,
    val thumbnail: String,
    val url: String,
    val width: Int
)
