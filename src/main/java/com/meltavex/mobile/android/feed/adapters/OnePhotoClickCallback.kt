/*
 * Adapts the single-photo view's click callback to FeedListAdapter's callback.
 */
package com.meltavex.mobile.android.feed.adapters

import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData

/**
 * Passes a single-photo click on to the list adapter's callback as a one-element list at index 0.
 */
class OnePhotoClickCallback(private val adapter: FeedListAdapter) :
    FeedDetailOnePhotoAdapter.OnFeedDetailOnePhotoAdapterCallBack {
    /**
     * Wrapping gives the receiver the same shape as a multi-photo click, for example url "a"
     * becomes ["a"] at index 0, so one handler serves both cases.
     */
    override fun onPhotoClick(photoUrl: String, bean: FeedDetailBeanData) {
        if (adapter.callBack != null) {
            // Does nothing when the list adapter has no callback set.
            adapter.callBack!!
                .onPhotoClick(arrayListOf(photoUrl), 0, bean)
        }
    }

}
