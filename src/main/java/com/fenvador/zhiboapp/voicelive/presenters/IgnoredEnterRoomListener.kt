/*
 * Holds no state and passes nothing on, so the code that sent the request learns nothing of its
 * outcome.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Decorate-info response listener; the error check runs but neither branch acts, and failures are
 * ignored too.
 */
class IgnoredEnterRoomListener : CommonResponseListener<VoiceLiveRoomDecorateInfoBean>() {
    override fun onSuccess(successOb: VoiceLiveRoomDecorateInfoBean?, result: String) {
        // isNoError gets the bean as given, null included, and its return value changes nothing
        // here.
        if (ResponseUtils.getInstance().isNoError(successOb)) {
        }
    }

    override fun onFailure(failureObj: Any?) {
    }

}
