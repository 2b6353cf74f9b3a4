/*
 * Turns live player events into a single ActionCallback result code and message. Every event is
 * logged first, so events with no special handling still show up in the log.
 */
package com.fenvador.zhiboapp.videolive.rtc.core

import android.os.Bundle
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.tencent.rtmp.ITXLivePlayListener

/**
 * Adapts live-player events into one ActionCallback result; a null callback makes every event a
 * no-op beyond the log line.
 */
class CdnPlayListener internal constructor(private val callback: TRTCLiveRoomCallback.ActionCallback?) : ITXLivePlayListener {

    override fun onPlayEvent(event: Int, bundle: Bundle) {
        L.d("播放器事件回调","$event")
        when (event) {
            // Events 2004 and 2008 both report success with code 0, so the callback cannot tell
            // them apart.
            2004, 2008 -> {
                callback?.onResult(0, "播放成功")
            }
            else -> {
                // Negative event codes are failures and are passed through unchanged as the result
                // code; other non-negative events are forwarded with their own code.
                if (event < 0) {
                    // For example, event -1 reaches the callback as code -1 with the failure
                    // message.
                    callback?.onResult(event, "播放失败")
                } else {
                    callback?.onResult(event, "播放器其他事件,详情请看https://cloud.tencent.com/document/product/454/17246")
                }
            }
        }

    }

    /**
     * Network status reports are dropped, so the callback only ever hears about play events.
     */
    override fun onNetStatus(bundle: Bundle) {

    }
}
