/*
 * Fetches the game box configuration for a live type and shows it in the bottom dialog's view. A
 * no-error response sets root layout status 1 and then hands over the data; any other response
 * sets status 3.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 直播游戏盒子的presenter
 */
class LiveGameBoxBottomDialogPresenter(context: Context?, baseView: LiveGameBoxBottomDialogView?) : BasePresenter<LiveGameBoxBottomDialogView>(context, baseView) {

    /**
     * 加载游戏盒子列表
     */
    fun loadGameBoxList(liveType: Int) {
        // The response bean's whole data field goes to the view, not a list taken from it.
        VoiceLiveRoomNetUtils.getGameBoxConfig(liveType,object : CommonResponseListener<LiveGameBoxListBean?>() {
            override fun onSuccess(successOb: LiveGameBoxListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showGameBoxList(successOb!!.data)
                } else {
                    baseView?.showRootLayoutStatus(3)
                }
            }

            // Unlike an error response, a network failure changes no layout status.
            override fun onFailure(failureObj: Any?) {

            }


        })
    }

}
