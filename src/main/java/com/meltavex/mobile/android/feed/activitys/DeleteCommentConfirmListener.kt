/*
 * Confirm handler for a CenterTipDialog that asks the detail activity's presenter to delete the
 * comment captured at construction, passing the activity along with it.
 */
package com.meltavex.mobile.android.feed.activitys

import android.view.View
import com.obvadex.renren.android.lib.base.views.CenterTipDialog
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanComment

/**
 * Confirm action for deleting a comment; does nothing when the activity has no presenter.
 */
class DeleteCommentConfirmListener internal constructor(private val activity: NewFeedDetailsActivity, private val comment: FeedDetailBeanComment) : CenterTipDialog.ClickMenuListener() {

    // 删除评论回调
    override fun clickSubmit(view: View?) {
        activity.presenter?.deleteComment(activity, comment)
    }
}
