/*
 * Describes one like entry, with a nested publisher bean.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

/**
 * uid is an Int while liked_id is a Long.
 */
@Keep
data class FeedDetailBeanLike(
    val icon_url: String,
    val liked_id: Long,
    val liked_status: Int,
    val liked_time: Long,
    val liked_type: Int,
    val publisher: FeedDetailBeanPublisher,
    val uid: Int
)
