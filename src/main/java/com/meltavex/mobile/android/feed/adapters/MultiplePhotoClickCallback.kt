/*
 * Adapts the multi-photo grid's click callback to FeedListAdapter's own callback.
 */
package com.meltavex.mobile.android.feed.adapters

import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData

/**
 * Passes the photo list, the tapped index and the bean on to the list adapter's callback without
 * changing them.
 */
class MultiplePhotoClickCallback(private val adapter: FeedListAdapter) :
    FeedDetailMultiplePhotoAdapter.OnFeedDetailMulPhotoAdapterCallBack {
    /**
     * Reads adapter.callBack at click time, so a callback set on the list adapter after this
     * object is created still receives clicks.
     */
    override fun onPhotoClick(
        photos: ArrayList<String>,
        position: Int,
        bean: FeedDetailBeanData
    ) {
        // Does nothing when the list adapter has no callback set.
        if (adapter.callBack != null) {
            adapter.callBack!!.onPhotoClick(photos, position, bean)
        }
    }

}
