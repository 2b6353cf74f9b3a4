/*
 * Listener for a like-count report request. It stores nothing and calls nothing, so neither the
 * reply body, error code included, nor a network failure changes any state.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Response listener whose success and failure callbacks both do nothing, so the reported result is
 * dropped.
 */
class IgnoredGameLikeCountReportListener : CommonResponseListener<BaseResponseBean>() {

    override fun onSuccess(successOb: BaseResponseBean?, result: String) {

    }

    override fun onFailure(failureObj: Any?) {

    }

}
