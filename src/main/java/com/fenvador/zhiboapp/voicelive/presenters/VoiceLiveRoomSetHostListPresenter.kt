/*
 * Loads a room's manager list into the view and puts a chosen manager onto a seat. loadHostList
 * fetches managers with getRoomManagers. It sets the root layout status to 1 on any successful
 * reply and to 3 on failure. Managers reach initData2View only when the reply has no error.
 * setRoomManager sends processApply for the manager's user id, and only on an error-free reply
 * asks the given VoiceLiveRoomPresenter to pickSeat with 0 and the manager's profile fields.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomHostListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomHostListManagerBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 说明：设置管理员列表的 Presenter
 */
class VoiceLiveRoomSetHostListPresenter(
    context: Context?,
    baseView: IVoiceLiveRoomSetHostListView?,
) :
    BasePresenter<IVoiceLiveRoomSetHostListView>(context, baseView) {

    fun loadHostList(roomId: Long?) {
        VoiceLiveRoomNetUtils.getRoomManagers(roomId, object : CommonResponseListener<VoiceLiveRoomHostListBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomHostListBean?, result: String) {
                // Status 1 is set before the error check, so it applies whether or not managers
                // are shown.
                baseView?.showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initData2View(successOb!!.data.managers)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    fun setRoomManager(roomId: Long?, presenter: VoiceLiveRoomPresenter?, manager: VoiceLiveRoomHostListManagerBean?) {
        // A null manager returns before any request is sent or any dialog is touched.
        if (manager == null) {
            return
        }

        VoiceLiveRoomNetUtils.processApply(roomId, manager?.userId, 1, 0, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // A null presenter skips the seat pick even though the apply was already
                    // processed on the server.
                    presenter?.pickSeat(
                        0,
                        manager.userId,
                        manager.headUrl,
                        manager.nickName,
                        manager.iframeUrl,
                        manager.gender
                    )
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

}
