/*
 * Describes one post image by its size, id, thumbnail and url.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanBodyImage(
    val height: Int,
    val id : Long,
    val thumbnail: String,
    val url: String,
    val width: Int
)
