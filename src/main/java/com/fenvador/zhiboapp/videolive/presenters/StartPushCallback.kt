/*
 * Receives the result of starting a push and only writes it to the log; no caller state changes on
 * either outcome.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback

/**
 * Start push callback that only logs; code 0 counts as success and any other code as failure.
 */
class StartPushCallback: TRTCLiveRoomCallback.ActionCallback {

    override fun onResult(code: Int, msg: String?) {
        if (code == 0) {
            L.d("开播成功")
        } else {
            L.e("开播失败" + msg)
        }
    }
}
