/*
 * Empty view contract that adds nothing to what IBaseView declares.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface IFeedDetailLikeUserDialogView: IBaseView {
}
