/*
 * Requests one page of room users and turns the outcome into calls on the view. A body without an
 * error sets status 1 and then passes on its room user list. An error body or a failed request
 * only sets status 3. The view comes from the base presenter and may be null, so each call is
 * skipped when there is no view.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomUserListBottomPresenter(context: Context?, baseView: IVoiceLiveRoomUserListBottomView?) : BasePresenter<IVoiceLiveRoomUserListBottomView?>(context, baseView) {

    fun loadUserList(playerId: Long?, roomId: Long?, liveType: Int, pageIndex: Int) {
        VoiceLiveRoomNetUtils.getRoomUsers(liveType, playerId, roomId, pageIndex, 1, object : CommonResponseListener<VoiceRoomUserListBean?>() {
            override fun onSuccess(bodyObj: VoiceRoomUserListBean?, response: String) {
                if (ResponseUtils.getInstance().isNoError(bodyObj)) {
                    // Status 1 marks loaded content. A body that carries an error shows status 3.
                    baseView?.showRootLayoutStatus(1)
                    // The !! and the unchecked data access depend on isNoError having accepted
                    // this body.
                    baseView?.showRoomUserList(bodyObj!!.data.roomUsers)
                } else {
                    baseView?.showRootLayoutStatus(3)
                }
            }

            override fun onFailure(error: Any?) {
                // Status 3 is shown on transport failure as on an error body.
                baseView?.showRootLayoutStatus(3)
            }
        })
    }
}
