/*
 * Wraps a feed detail payload and server_time in the shared base response type.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FeedDetailBean(
    val data : FeedDetailBeanData,
    val server_time : Long
) : BaseResponseBean()
