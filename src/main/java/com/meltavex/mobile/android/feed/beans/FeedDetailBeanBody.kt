/*
 * Describes a post body: its text, a head image, an image list and one video.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanBody(
    val content: String,
    val head_image: String,
    val images: List<FeedDetailBeanBodyImage>,
    val video: FeedDetailBeanBodyVideo
)
