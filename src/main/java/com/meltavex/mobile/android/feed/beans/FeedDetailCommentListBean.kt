/*
 * Response body pairing a count with a list of comment entries, on top of the shared base
 * response.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FeedDetailCommentListBean(
    val count: Int,
    val data: List<FeedDetailBeanComment>
) : BaseResponseBean()
