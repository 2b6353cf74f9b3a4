/*
 * Empty listener for the like count report; replies and failures are both ignored, so the request
 * is fire-and-forget.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 上报点赞数量
 */
class ReportLikeCountListener:CommonResponseListener<BaseResponseBean>() {
    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
    }

    override fun onFailure(failureObj: Any?) {
    }

}
