/*
 * Loads the voice-room manager list and passes it to the view. loadAdminList starts an async
 * request through VoiceLiveRoomNetUtils. When ResponseUtils reports no error and the view is
 * attached, it hands the bean's roomManagers list to showAdminList.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.ManagerListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveAdminListPresenter(context: Context?, baseView: IVoiceLiveAdminListView?) : BasePresenter<IVoiceLiveAdminListView>(context, baseView) {
    fun loadAdminList() {
        VoiceLiveRoomNetUtils.getManagerList(object : CommonResponseListener<ManagerListBean?>() {
            override fun onSuccess(successOb: ManagerListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (baseView != null) {
                        // The !! chain throws if the bean, its data or roomManagers is null, so an
                        // error-free response must carry all three.
                        baseView!!.showAdminList(successOb!!.data!!.roomManagers!!)
                    }
                }
            }

            // Failures are dropped and the view gets no callback, so it keeps whatever it showed
            // before.
            override fun onFailure(failureObj: Any?) {

            }
        })
    }
}
