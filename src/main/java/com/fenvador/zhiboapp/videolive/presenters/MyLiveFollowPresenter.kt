/*
 * Loads the rooms the user follows and shows them. An error-free, non-null result sets root layout
 * status 1; a failure shows a toast and sets status 3.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyLiveFollowPresenter(context: Context?, baseView: IMyLiveFollowView?) : BasePresenter<IMyLiveFollowView>(context, baseView) {
    fun loadFollowList() {
        // A single batch of 50 from offset 0, with no later pages.
        VideoLiveHomeNetUtils.getForRoomList(50, 0, object : CommonResponseListener<LiveHomeCareListBean>() {
            override fun onSuccess(successOb: LiveHomeCareListBean?, result: String) {
                // An error response or a null bean leaves the screen unchanged, with no status
                // change.
                if (ResponseUtils.getInstance().isNoError(successOb) && successOb != null) {
                    showRootLayoutStatus(1)
                    baseView?.showFollowList(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
                showRootLayoutStatus(3)
            }
        })
    }
}
