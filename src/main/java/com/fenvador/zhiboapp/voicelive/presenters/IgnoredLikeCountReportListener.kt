/*
 * Keeps no state and calls nothing, so sending a like-count report never waits on or reacts to the
 * server's reply or a network failure.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Like-count report listener; both outcomes are ignored, so a failed report is silent.
 */
class IgnoredLikeCountReportListener : CommonResponseListener<BaseResponseBean>() {
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
    }

    override fun onFailure(failureObj: Any?) {
    }
}
