/*
 * Loads pages of recommended fleet rooms and joins a room with a password, handing results to
 * IRecommendGameLiveRoomListView through baseView. Each method starts one VoiceLiveRoomNetUtils
 * request and reacts in its CommonResponseListener callbacks. List loading changes root layout
 * status only for page 1, so problems on later pages leave the rows already shown alone. Joining
 * wraps its request in a progress dialog that both callbacks close.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListBean
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class RecommendGameLiveRoomListPresenter(context: Context?, baseView: IRecommendGameLiveRoomListView?) :
    BasePresenter<IRecommendGameLiveRoomListView>(context, baseView) {

    /**
     * 加载游戏房间列表
     *
     * @param pageIndex
     */
    fun getHotVoiceLiveRoomList(pageIndex: Int) {
        // Fetches page pageIndex from getHotFleetRoomList, and pageIndex is passed through
        // unchanged.
        VoiceLiveRoomNetUtils.getHotFleetRoomList(pageIndex, object :
            CommonResponseListener<HotVoiceLiveRoomListBean>() {
            override fun onSuccess(successOb: HotVoiceLiveRoomListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRecommendGameRooms(successOb!!.data)
                } else {
                    // Only a first-page error reply changes the screen: root status 1 is set and
                    // showRecommendGameRooms gets null instead of data. An error on page 2 or
                    // later is ignored.
                    if (pageIndex == 1) {
                        showRootLayoutStatus(1)
                        baseView?.showRecommendGameRooms(null)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                // A transport failure on page 1 sets status 3, unlike the status 1 used for an
                // error reply; failures on later pages do nothing.
                if (pageIndex == 1) {
                    showRootLayoutStatus(3)
                }
            }

        })
    }

    fun joinRoomWithPassword(roomId: Long, password: String, type: Int) {
        // The dialog opened here is closed in both callbacks, so any new return path must call
        // hideProgressDialog too.
        showProgressDialog("加入中")
        VoiceLiveRoomNetUtils.joinFleetRoom(roomId, password, type, object : CommonResponseListener<FleetRoomListBean?>() {
            override fun onSuccess(successOb: FleetRoomListBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // On success the view gets the same roomId and type that were sent, not values
                    // read from the reply.
                    baseView?.enterGameRoom(roomId, type)
                } else {
                    // Error code 1338017 is handled on its own: the view's loading is hidden and
                    // no toast appears. Every other error reply shows the server's errorMsg.
                    if(successOb?.errorCode == 1338017) {
                        baseView?.hideRecommendGameLoading()
                    } else {
                        T.show(successOb?.errorMsg)
                    }
                }
            }

            // A network failure hides the progress dialog opened above.
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
