/*
 * Fetches the recommend-for-you rooms. On a no-error response, it passes their room info list to
 * the view.
 */
package com.fenvador.zhiboapp.desktop.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.desktop.beans.RecommendLiveListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class SearchRecommendUserListPresenter(context: Context?, baseView: SearchRecommendUserListView?) : BasePresenter<SearchRecommendUserListView?>(context, baseView) {
    fun loadRecommendUsers() {
        ProfileNetUtils.fetchRecommendForYouList(0, object : CommonResponseListener<RecommendLiveListBean?>() {
            override fun onSuccess(t: RecommendLiveListBean?, result: String) {
                // An error response is dropped, so the view keeps whatever it already shows.
                if (ResponseUtils.getInstance().isNoError(t)) {
                    if (baseView != null) {
                        baseView?.showRecommendUsers(t!!.data.roomInfoList)
                    }
                }
            }

            // Failures are ignored too, and showEmptyState is never called from this presenter.
            override fun onFailure(failureObj: Any?) {}
        })
    }
}
