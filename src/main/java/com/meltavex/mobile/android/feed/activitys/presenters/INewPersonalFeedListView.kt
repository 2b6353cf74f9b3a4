/*
 * Receives each page of a user's personal feed list from its presenter.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.meltavex.mobile.android.feed.beans.FeedListBean

interface INewPersonalFeedListView: IBaseView {
    fun showFeeds(feedListBean: FeedListBean)
}
