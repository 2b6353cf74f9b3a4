/*
 * One like entry as a response body, carrying the liker's uid and icon URL plus a full publisher
 * profile.
 */
package com.meltavex.mobile.android.feed.beans

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

data class FeedLikeUserBean(
    val uid: Long,
    val icon_url: String,
    val liked_id: Long,
    val liked_status: Long,
    val liked_time: Long,
    val liked_type: Int,
    val publisher: FeedDetailBeanPublisher
) : BaseResponseBean()
