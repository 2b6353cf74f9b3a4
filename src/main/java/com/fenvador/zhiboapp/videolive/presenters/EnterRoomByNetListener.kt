/*
 * Handles the reply to entering a video room by running only the shared error check on it; neither
 * a success nor a failure reaches any presenter or view from here.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoBean
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Response handler for entering a room; the result of the error check is ignored, so success and
 * failure both leave no state behind.
 */
class EnterRoomByNetListener:CommonResponseListener<VideoLiveInfoBean>() {
    override fun onSuccess(successOb: VideoLiveInfoBean?, result: String) {
        ResponseUtils.getInstance().isNoError(successOb)
    }

    override fun onFailure(failureObj: Any?) {
    }

}
