/*
 * Loads the list of selectable room backgrounds and passes backgroundList from the reply's data to
 * the view.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomCheckBackgroundPresenter(
    context: Context?,
    baseView: IVoiceLiveRoomCheckBackgroundView?
) : BasePresenter<IVoiceLiveRoomCheckBackgroundView>(context, baseView) {

    /**
     * 加载修改房间背景列表
     */
    fun loadBackgroundList() {
        VoiceLiveRoomNetUtils.getBackgroundList(object :
            CommonResponseListener<BeforeVoiceLiveRoomBackgroundListBean?>() {
            override fun onSuccess(successOb: BeforeVoiceLiveRoomBackgroundListBean?, result: String) {
                // Status 1 and the list are shown only on a no-error reply. An error reply changes
                // nothing, so the layout keeps whatever status it had, while a failure sets status
                // 3.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showCheckBackgroundList(successOb!!.data.backgroundList)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }

        })
    }
}
