/*
 * Loads the current user's week-star prizes through VideoLiveHomeNetUtils and gives them to the
 * view as a new mutable list. Any response first sets root status 1, but only a no-error response
 * reaches initData2View. A failed request sets status 3 and delivers no list.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.MyWeekStarListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyWeekStarListPresenter(context: Context?, baseView: MyWeekStarListView?) : BasePresenter<MyWeekStarListView?>(context, baseView) {
    fun loadWeekStars(pageIndex: Int) {
        VideoLiveHomeNetUtils.getMyWeekStarList(object : CommonResponseListener<MyWeekStarListBean?>() {
            override fun onSuccess(successOb: MyWeekStarListBean?, result: String) {
                showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initData2View(successOb!!.data.prizes.toMutableList())
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }
        })
    }

}
