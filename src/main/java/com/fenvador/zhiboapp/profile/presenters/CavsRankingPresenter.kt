/*
 * Loads the weekly ranking list for a user id, and every callback path ends by calling the view's
 * showWeekRankList. Error responses and network failures both pass null, so the view has a single
 * entry point for filled and empty results.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class CavsRankingPresenter(context: Context?, baseView: CavsRankingView?) : BasePresenter<CavsRankingView?>(
    context, baseView) {

    fun loadWeekRank(uid: Long) {
        VideoLiveHomeNetUtils.getVideoLiveRoomWeekRankList(uid,object : CommonResponseListener<VideoLiveWeekRankListBean?>() {
            override fun onSuccess(successOb: VideoLiveWeekRankListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Missing data is passed on as null, so the view shows the empty state.
                    baseView?.showWeekRankList(successOb?.data)
                } else {
                    // An error response is treated like a network failure: the view gets null here
                    // as well.
                    baseView?.showWeekRankList(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showWeekRankList(null)
            }
        })
    }
}
