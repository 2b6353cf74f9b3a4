/*
 * Holds one feed item's detail, nesting body, location, publisher, like and comment beans.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

/**
 * Only is_like and like_count are var, so they alone can change on an existing instance; other
 * fields need copy().
 */
@Keep
data class FeedDetailBeanData(
    val body: FeedDetailBeanBody,
    val comment_count: Int,
    val comment_list: List<FeedDetailBeanComment>,
    val forward_count: Int,
    val id: Long,
    val is_collect: Int,
    var is_like: Int,
    val lbs: FeedDetailBeanLBS,
    var like_count: Int,
    val like_list: List<FeedDetailBeanLike>,
    val pack: String,
    val privacy_type: Int,
    val publish_time: Long,
    val publisher: FeedDetailBeanPublisher,
    val share_url: String,
    val state: Int,
    val type: Int
)
