/*
 * Backs the notice-editing screen of a voice live room. It asks LiveNetUtils for a page of notice
 * backgrounds, or to save a notice, and passes the results to the VoiceLiveRoomEditNoticeView held
 * by BasePresenter. Both requests are asynchronous. Their listeners call the view only when
 * ResponseUtils reports no error. Failures are ignored, except that the save closes the dialog it
 * opened.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.beans.VoiceLiveRoomNoticeBackgroundBean
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomEditNoticePresenter(context: Context, baseView: VoiceLiveRoomEditNoticeView) :
    BasePresenter<VoiceLiveRoomEditNoticeView?>(
        context, baseView
    ) {
    fun loadNoticeBackgrounds(page: Int, pageSize: Int, playerId: Long) {
        LiveNetUtils.getNoticeBackGround(
            page,
            pageSize,
            playerId,
            object : CommonResponseListener<VoiceLiveRoomNoticeBackgroundBean?>() {
                override fun onSuccess(
                    successOb: VoiceLiveRoomNoticeBackgroundBean?,
                    result: String
                ) {
                    // A response with an error code is silently dropped. If baseView is null, the
                    // null-safe call drops the list as well.
                    if (ResponseUtils.getInstance().isNoError(successOb!!)) {
                        baseView?.initData2View(successOb.data.backGroundList)
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    fun updateNotice(backgroundId: Int, content: String, playerId: Long, roomId: Long) {
        // The dialog is closed in both onSuccess and onFailure before any result check, so an
        // error response still dismisses it.
        showProgressDialog("修改中")
        LiveNetUtils.addLiveNotice(
            backgroundId,
            content,
            playerId,
            roomId,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb!!)) {
                        // The toast is skipped when content is empty, but onNoticeUpdated is still
                        // called for any error-free response.
                        if (content != "") {
                            T.show("公告已修改")
                        }
                        baseView?.onNoticeUpdated()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
