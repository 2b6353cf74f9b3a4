/*
 * View contract through which the home feed presenter hands a loaded FeedListBean to the screen.
 */
package com.meltavex.mobile.android.feed.fragments.contracts

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.meltavex.mobile.android.feed.beans.FeedListBean

interface INewHomeFeedFragment : IBaseView {
    /*
    展示信息流
     */
    fun showFeedList(t: FeedListBean)
}
