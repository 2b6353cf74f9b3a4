/*
 * Contract for the feed detail screen; the presenter calls these from its network callbacks to
 * deliver the detail, comment pages, and the outcome of comment, delete and follow actions.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.meltavex.mobile.android.feed.beans.FeedDetailBean
import com.meltavex.mobile.android.feed.beans.FeedDetailCommentListBean

interface INewFeedDetailsView: IBaseView {
    fun showFeedDetail(detail: FeedDetailBean?)

    fun showLoading()

    fun onCommentDeleted(success: Boolean)

    fun onFollowResult(success: Boolean, followStatus: Int)

    fun showCommentsError()

    fun onCommentResult(success: Boolean)

    /**
     * Receives the like status to display; the presenter sends 1 or 2, flipping the requested
     * value when the request fails.
     */
    fun onLikeResult(curLikeStatus: Int)

    fun showComments(commentListBean: FeedDetailCommentListBean)
}
