/*
 * Response body listing feed items with their count and a tail_id.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FeedListBean(
    val count: Int,
    val data: List<FeedDetailBeanData>,
    val tail_id: Long
) : BaseResponseBean()
