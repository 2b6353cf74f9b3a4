/*
 * Keeps no state and notifies no one, so the code that sends the exit request neither waits on nor
 * reacts to the reply or a network failure.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Exit-room response listener whose success and failure are both ignored, so leaving never
 * surfaces an error to the user.
 */
class IgnoredExitRoomListener : CommonResponseListener<BaseResponseBean>() {
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
    }

    override fun onFailure(failureObj: Any?) {
    }
}
