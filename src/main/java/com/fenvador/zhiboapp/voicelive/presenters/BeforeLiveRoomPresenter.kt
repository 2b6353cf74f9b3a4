/*
 * Asks VoiceLiveRoomNetUtils.prepareLive whether the current user may start a voice live room,
 * then routes the view. A role of 1 in the returned room info opens the pre-live fragment. Any
 * other role switches to tab 0 and passes the no-permission message to T.show. Responses that fail
 * the ResponseUtils error check, and network failures, change nothing.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class BeforeLiveRoomPresenter(context: Context, baseView: IBeforeLiveRoomView) :
    BasePresenter<IBeforeLiveRoomView>(context, baseView) {
    /**
     * The view calls use safe calls, so they are skipped when baseView is null, but the T.show
     * call in the denial branch still runs.
     */
    fun checkLiveRoomPermission() {
        VoiceLiveRoomNetUtils
            .prepareLive(object : CommonResponseListener<BeforeVoiceLiveRoomBean>() {
                override fun onSuccess(successOb: BeforeVoiceLiveRoomBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        if (successOb!!.data.roomInfo.role != 1) {
                            baseView?.showTab(0)
                            T.show("您还没有相关的开播权限噢...")
                        } else {
                            baseView?.showBeforeVoiceLiveRoomFragment()
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            })
    }
}
