/*
 * Loads the gift list for a room and live type, then either hands the bean to the view or hides
 * the gift container.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils
import com.fenvador.zhiboapp.voicelive.beans.GiftBean
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomGiftContainerPresenter(
    context: Context?,
    baseView: IVoiceLiveRoomGiftContainerView
) : BasePresenter<IVoiceLiveRoomGiftContainerView>(context, baseView) {

    fun loadGiftList(roomId: Long, liveType: Int) {
        GiftNetUtils.getGifts(roomId, liveType, object : CommonResponseListener<GiftBean>() {
            override fun onSuccess(successOb: GiftBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // An error response and a network failure both hide the container, so each
                    // request ends in exactly one of the two view calls.
                    baseView?.showGiftItem(successOb!!)
                } else baseView?.hideGiftContainer()
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.hideGiftContainer()
            }
        })
    }


}
