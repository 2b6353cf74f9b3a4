/*
 * Closes the progress dialog on any reply. When the reply passes the error check, it tells the
 * presenter's view which relation type was requested.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Callback that reports relationType to the view unchanged after a successful request.
 */
class UserFollowListener(private val dialog: CommonProgressDialog,
                                        private val presenter: VideoLivePresenter, private val relationType: Int) :
    CommonResponseListener<BaseResponseBean>() {

    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
        // Dismissing first keeps the dialog from staying open when the reply is an error.
        dialog.dismiss()
        if (ResponseUtils.getInstance().isNoError(successOb)) {
            presenter.baseView?.onRelationChanged(relationType)
        }
    }

    /**
     * A failed request only closes the dialog; the view is not told, so it keeps showing the old
     * relation.
     */
    override fun onFailure(failureObj: Any?) {
        dialog.dismiss()
    }
}
