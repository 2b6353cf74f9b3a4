/*
 * Stateless listener passed with the start-draw request. It holds no reference to a presenter or
 * view, so whatever the reply, the only work done is the shared error check in onSuccess.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.net.listeners.CommonResponseListener

// Listener for the start-draw request; the response is only checked for errors.
class StartDrawListener internal constructor() : CommonResponseListener<BaseResponseBean>() {

    /**
     * The result of isNoError is not used; the call only lets the shared response checker react to
     * an error carried in the body, and nothing else happens on success.
     */
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
        // successOb may be null; it is handed to isNoError unchanged.
        ResponseUtils.getInstance().isNoError(successOb)
    }

    /**
     * A failed start-draw request is ignored, so the presenter gets no signal and the board keeps
     * its current state.
     */
    override fun onFailure(failureObj: Any?) {
    }
}
