/*
 * Loads a room's summary, its two rank lists and a page of hot rooms for the view, and sends the
 * room's delete, follow and unfollow requests. Each method starts network calls through
 * LiveNetUtils or VideoLiveHomeNetUtils and hands an error-free result to the IVideoLiveFinishView
 * it was given. The presenter keeps no state of its own. Every callback reaches the view through
 * the nullable baseView, so a null baseView turns that callback into a no-op.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListBean
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveFinishPresenter(context: Context?,baseView: IVideoLiveFinishView):BasePresenter<IVideoLiveFinishView>(context, baseView) {

    /**
     * Asks the server to delete the live record for roomId. Only a response that passes isNoError
     * calls showRetry, and a failed request is dropped with no message.
     */
    fun closeRoom(roomId:Long){
        VideoLiveHomeNetUtils.deleteLiveRecord(roomId, object :CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showRetry()
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    /**
     * Sends a follow request for playerId in roomId. An error-free response calls onFinishClosed.
     * A failed request toasts failureObj as text, which reads "null" when there is no failure
     * object.
     */
    fun handleFinishAction(roomId: Long, playerId: Long) {
        VideoLiveHomeNetUtils.followLiveRoom(
            roomId,
            0,
            playerId,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.onFinishClosed()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    T.show("${failureObj}")
                }

            })
    }

    /**
     * Fetches the room's simple info for the given userType and passes its data to showFinishInfo.
     * A failed request calls the presenter's own showRootLayoutStatus(3) rather than going through
     * baseView.
     */
    fun loadRoomInfo(roomId: Long, userType: Int) {
        LiveNetUtils.getSimpleRoomInfo(roomId,
            userType,
            0,
            object : CommonResponseListener<VideoLiveInfoBean>() {
                override fun onSuccess(successOb: VideoLiveInfoBean?, result: String) {
                    // The !! below holds only if isNoError rejects a null bean; a null successOb
                    // that gets past it throws.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showFinishInfo(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    this@VideoLiveFinishPresenter.showRootLayoutStatus(3)
                }

            })
    }

    /**
     * Starts two separate requests for the room, the general rank list and the game rank list.
     * Each callback updates only its own part of the view, so either list can appear without the
     * other. Failures of both are ignored.
     */
    fun loadRoomRankings(mRoomId: Long) {
        VideoLiveHomeNetUtils.getVideoLiveRoomRankList(mRoomId,
            object : CommonResponseListener<VoiceLiveRoomRankListBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomRankListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // Unlike the game rank call below, this uses ?., so a null bean passes
                        // null to showRankList instead of throwing.
                        baseView?.showRankList(successOb?.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            })
        VideoLiveHomeNetUtils.getVideoLiveRoomGameRankList(
            mRoomId, object : CommonResponseListener<VoiceLiveRoomGameRankListBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomGameRankListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showGameRank(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {

                }

            })
    }

    /**
     * Requests one page of hot rooms with fixed arguments and passes the whole bean, not just its
     * data, to showRecommendRooms. Failures are ignored.
     */
    fun loadHotRooms() {
        VideoLiveHomeNetUtils.getHotRoomList(0,
            20,
            1,
            "",
            object : CommonResponseListener<HotRoomListBean>() {
                override fun onSuccess(successOb: HotRoomListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showRecommendRooms(successOb)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }

            })
    }

    /**
     * Sends the unfollow request that mirrors handleFinishAction's follow request. Success calls
     * hideFinishLoading, and a failure toasts failureObj.
     */
    fun exitPlayerRoom(roomId: Long, playerId: Long) {
        VideoLiveHomeNetUtils.unFollowLiveRoom(
            roomId,
            0,
            playerId,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.hideFinishLoading()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    T.show("${failureObj}")
                }

            })
    }

}
