/*
 * Response body holding a count and a list of like records.
 */
package com.meltavex.mobile.android.feed.beans

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

data class FeedDetailLikeUserBean(
    val count: Int,
    val data: List<FeedDetailLikeUser>
) : BaseResponseBean()
