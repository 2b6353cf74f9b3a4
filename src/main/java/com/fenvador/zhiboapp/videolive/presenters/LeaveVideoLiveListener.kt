/*
 * Empty response listener for a request whose reply needs no handling; both callbacks do nothing
 * and it holds no state, so one instance can serve any such call.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Response listener that ignores both outcomes, used where the close result needs no handling.
 */
class LeaveVideoLiveListener : CommonResponseListener<BaseResponseBean>() {
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {

    }

    override fun onFailure(failureObj: Any?) {

    }
}
