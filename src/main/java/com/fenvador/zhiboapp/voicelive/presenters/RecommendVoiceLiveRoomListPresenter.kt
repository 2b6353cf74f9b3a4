/*
 * Loads pages of hot voice rooms from getHotRoomList and hands each successful page's data to the
 * view. For page 1, both an error reply and a transport failure set root layout status 3. For
 * later pages, either outcome is ignored and nothing is shown.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class RecommendVoiceLiveRoomListPresenter(context: Context?, baseView: IRecommendVoiceLiveRoomListView?) :
    BasePresenter<IRecommendVoiceLiveRoomListView>(context, baseView) {

    /**
     * 加载语音热门房间列表
     *
     * @param pageIndex
     */
    fun getHotVoiceLiveRoomList(pageIndex: Int) {
        VoiceLiveRoomNetUtils.getHotRoomList(pageIndex, object :
            CommonResponseListener<HotVoiceLiveRoomListBean>() {
            override fun onSuccess(successOb: HotVoiceLiveRoomListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRecommendVoiceRooms(successOb!!.data)
                } else {
                    // Unlike the game room list presenter, an error reply here uses status 3 and
                    // does not pass null to the view.
                    if (pageIndex == 1) {
                        showRootLayoutStatus(3)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                if (pageIndex == 1) {
                    showRootLayoutStatus(3)
                }
            }

        })
    }
}
