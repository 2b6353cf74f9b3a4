/*
 * Fetches the line room list for a room and hands it to the view as the recommended PK user list,
 * and sends a line-live invitation to one chosen entry. Both methods go through LiveNetUtils and
 * report to VideoLiveRoomRecommendPkUserListView only when ResponseUtils reports no error.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomRecommendPkUserListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomRecommendPkUserListDataBean
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveRoomRecommendPkUserListPresenter(context: Context?, view: VideoLiveRoomRecommendPkUserListView?) :
    BasePresenter<VideoLiveRoomRecommendPkUserListView>(context, view) {

    fun loadPkUserList(roomId: Int?) {

        // Only the data list of a no-error reply reaches the view; the view is not called
        // otherwise.
        LiveNetUtils.getLineRoomList(roomId, object :
            CommonResponseListener<VideoLiveRoomRecommendPkUserListBean>() {
            override fun onSuccess(mVideoLiveRoomRecommendPkUserListBean: VideoLiveRoomRecommendPkUserListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(mVideoLiveRoomRecommendPkUserListBean)) {
                    baseView?.initListData2View(mVideoLiveRoomRecommendPkUserListBean!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    fun invitePkUser(mVideoLiveRoomRecommendPkUserListDataBean: VideoLiveRoomRecommendPkUserListDataBean, roomId: String?) {
        // The dialog is hidden in both callbacks, so it closes whether the invite succeeds,
        // returns an error, or fails outright.
        showProgressDialog("邀请中....")
        // The target's playerId and roomId come from the chosen list entry, and the caller's own
        // roomId is sent third as a string.
        LiveNetUtils.inviteLineLive(
            mVideoLiveRoomRecommendPkUserListDataBean.playerId,
            mVideoLiveRoomRecommendPkUserListDataBean.roomId,
            roomId,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(bean: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(bean)) {
                        baseView?.onInviteSent()
                    }

                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
