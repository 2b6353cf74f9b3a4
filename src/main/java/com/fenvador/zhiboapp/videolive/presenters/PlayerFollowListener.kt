/*
 * Finishes a relation change for the room's player. The progress dialog closes on any outcome. On
 * an error-free reply, the presenter's stored relation is flipped to its counterpart and the view
 * is told to refresh.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Callback for a relation change; integer is the relation before the change and the stored value
 * becomes its counterpart.
 */
class PlayerFollowListener(
    private val dialog: CommonProgressDialog,
    private val integer: Int?,
    private val presenter: VideoLivePresenter
) :
    CommonResponseListener<BaseResponseBean>() {

    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
        // The dialog is dismissed before the error check so it closes on every reply.
        dialog.dismiss()
        if (ResponseUtils.getInstance().isNoError(successOb)) {
            // Store the relation that results from the requested change
            when (integer) {
                // Values pair up as 0 with 1 and 2 with 3, so a request sent while the relation is
                // 2 leaves 3. A null or any other value leaves videoLiveInfo untouched.
                0 -> {
                    presenter.videoLiveInfo?.userRelation = 1
                }

                1 -> {
                    presenter.videoLiveInfo?.userRelation = 0
                }

                2 -> {
                    presenter.videoLiveInfo?.userRelation = 3
                }

                3 -> {
                    presenter.videoLiveInfo?.userRelation = 2
                }
            }
            // The view is told with 2 even when no branch matched or videoLiveInfo is null.
            presenter.baseView?.onMuteTypeChanged(2)
        }
    }

    override fun onFailure(failureObj: Any?) {
        dialog.dismiss()
    }
}
