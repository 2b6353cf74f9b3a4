/*
 * Manages the user's own notices in three ways: loading a fixed first page, cancelling one notice,
 * and clearing all of them. Each request reports to MyNoticeListView only on an error-free
 * response. Failures are ignored, so the view is not told about them.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.LiveMyNoticeBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyNoticeListPresenter(context: Context, baseView: MyNoticeListView) : BasePresenter<MyNoticeListView>(context, baseView) {
    fun removeNotice(noticeId: Long, position: Int) {
        // position is not sent to the server; it only tells the view which row to drop after
        // noticeId is cancelled.
        VideoLiveHomeNetUtils.cancelNotice(noticeId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onNoticeRemoved(position)
                }
            }

            // Failures are dropped, so the row stays in the view.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    fun loadMyNotices() {
        // Always asks for page 1 with 20 items, and this presenter offers no way to load more.
        VideoLiveHomeNetUtils.getMyNotice(20, 1, object : CommonResponseListener<LiveMyNoticeBean>() {
            override fun onSuccess(successOb: LiveMyNoticeBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The bean may still be null here, and the view must allow for that.
                    baseView?.showMyNotices(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    /**
     * 一键清空预告
     *
     * */
    fun clearNotices() {
        // The whole clear goes through whetherReleaseNotice, which takes no IDs.
        VideoLiveHomeNetUtils.whetherReleaseNotice(object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onNoticesCleared()
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }
}
