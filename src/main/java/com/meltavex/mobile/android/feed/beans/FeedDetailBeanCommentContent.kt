/*
 * Holds one comment's content as an image URL, text and an Int type.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanCommentContent(
    val img_url: String,
    val text: String,
    val type: Int
)
