/*
 * Handles the notice list screen through three requests. The first checks whether a live ID is
 * streaming before entering its room, the second loads notice pages, and the third sets a
 * reminder. Each request reports back through the view only on an error-free response and shows a
 * toast on failure.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LiveNoticeListPresenter(context: Context?, baseView: ILiveNoticeListView?) : BasePresenter<ILiveNoticeListView>(context, baseView) {
    /**
     * 进入直播详情
     */
    fun removeNotice(liveId: Long, roomId: Long, position: Int) {
        // Nothing is removed here: checkLiveStreaming is asked about liveId, and only an
        // error-free answer lets the view enter roomId at position. An error response does
        // nothing.
        VideoLiveHomeNetUtils.checkLiveStreaming(liveId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.enterNoticeRoom(roomId, position)
                }
            }

            override fun onFailure(failureObj: Any?) {
                // Kotlin's toString on a null failureObj gives the text "null", so the toast
                // always shows something.
                T.show(failureObj.toString())
            }
        })
    }

    /**
     * 加载预告列表
     */
    fun loadNoticeList(page: Int) {
        // Asks for 20 notices on the given page; the caller keeps track of page numbers.
        VideoLiveHomeNetUtils.getLiveNoticeList(20, page, object : CommonResponseListener<LiveHomeNoticeBean>() {
            override fun onSuccess(successOb: LiveHomeNoticeBean?, result: String) {
                // An error response or a null bean leaves both the view and the root layout status
                // unchanged.
                if (ResponseUtils.getInstance().isNoError(successOb) && successOb != null) {
                    showRootLayoutStatus(1)
                    baseView?.showNoticeDetail(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
                showRootLayoutStatus(3)
            }
        })
    }

    /**
     * After remindLive succeeds for noticeId, the view drops the item at position; failure only
     * shows a toast.
     */
    fun setNoticeStatus(noticeId: Long, position: Int) {
        VideoLiveHomeNetUtils.remindLive(noticeId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, `object`: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.removeNotice(position)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }
        })
    }

}
