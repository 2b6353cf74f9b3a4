/*
 * Drives the screen shown after a voice live room ends. Each method starts one asynchronous
 * request through the network helpers, and its listener passes the parsed bean to the view only
 * when ResponseUtils reports no error. The presenter keeps no fields of its own beyond what
 * BasePresenter holds, so the methods can be called in any order and their callbacks may come back
 * in any order. Favoriting wraps its request in a progress dialog and moves to the finish page on
 * success. Room info loading sets the root layout status, and the rank and hot-list loads fill
 * their lists.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * baseView is reached only through ?. in every callback, so a request that finishes while the view
 * is null makes no view call.
 */
class VoiceLiveRoomFinishPresenter(context: Context?, baseView: IVoiceLiveRoomFinishView?) :
    BasePresenter<IVoiceLiveRoomFinishView>(context, baseView) {


    //收藏直播间
    fun favoriteRoom(mRoomId: Long?) {
        // The dialog is hidden in both onSuccess and onFailure, so it closes whichever way the
        // request ends.
        showProgressDialog("收藏中....")
        // The room id is sent as text, with true as the second argument to favorRoom. Only the
        // base response fields are checked.
        VoiceLiveRoomNetUtils.favorRoom(mRoomId.toString(), true, object :
            CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Only an error-free response moves on to the finish page. An error response
                    // just closes the dialog and leaves the current page showing.
                    baseView?.showFinishPage()
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }

        })
    }

    fun loadHotRoomList(roomInfo: VoiceRoomInfoBean) {


        // Every argument is a fixed literal, so each call asks for the same list no matter which
        // room is passed in.
        VideoLiveHomeNetUtils.getHotRoomList(
            0,
            20,
            1,
            "",
            object :
                CommonResponseListener<HotRoomListBean>() {
                override fun onSuccess(successOb: HotRoomListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showHotRoomList(successOb)
                    }
                }

                // A failure leaves whatever hot list the view already shows.
                override fun onFailure(failureObj: Any?) {

                }

            })
    }

    fun loadRoomInfo(mRoomId: Long?, liveType: Int?) {
        VoiceLiveRoomNetUtils.getRoomDetail(mRoomId.toString(), liveType, false, false,
            object :
                CommonResponseListener<VoiceRoomInfo>() {
                override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                    // Status 1 is set before the response is checked. An error response therefore
                    // goes 1 then 3, while a network failure goes straight to 3.
                    baseView?.showRootLayoutStatus(1)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // Only the nested roomInfo of the data payload reaches the view.
                        baseView?.updateRoomInfo(successOb!!.data.roomInfo)
                    } else {
                        baseView?.showRootLayoutStatus(3)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    baseView?.showRootLayoutStatus(3)
                }

            })
    }

    fun loadGameRank(liveType: Int?, mRoomId: Long?, recordId: Long?) {
        VoiceLiveRoomNetUtils.getGameRanks(liveType, mRoomId, recordId, object :
            CommonResponseListener<VoiceLiveRoomGameRankListBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomGameRankListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Unlike the room rank load, an error response still calls the view, with
                    // null, so showGameRankList must accept null.
                    baseView?.showGameRankList(successOb!!.data)
                } else {
                    baseView?.showGameRankList(null)
                }

            }

            // A network failure makes no view call at all, unlike an error response, which sends
            // null.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    fun loadRoomRank(liveType: Int?, mRoomId: Long?, recordId: Long?) {
        // recordId goes through ?.toString(), so a null record id stays null instead of becoming
        // text. The two 1 arguments are fixed.
        VoiceLiveRoomNetUtils.getRanks(liveType,
            mRoomId,
            recordId?.toString(),
            1,
            1,
            object :
                CommonResponseListener<VoiceLiveRoomRankListBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomRankListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // Error responses and failures both leave the room rank list as it was.
                        baseView?.showRoomRankList(successOb!!.data)
                    }

                }

                override fun onFailure(failureObj: Any?) {
                }

            })
    }
}
