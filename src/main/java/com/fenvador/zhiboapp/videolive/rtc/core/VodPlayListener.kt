/*
 * Turns VOD playback events into ActionCallback results: one success event becomes code 0, one
 * event carries its bundle as JSON, negative events are failures and the rest pass through with
 * their own code. Every event is logged before it is mapped.
 */
package com.fenvador.zhiboapp.videolive.rtc.core

import android.os.Bundle
import com.obvadex.renren.android.lib.base.utils.L
import com.google.gson.Gson
import com.fenvador.zhiboapp.videolive.rtc.base.TRTCLiveRoomCallback
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

/**
 * Adapts VOD player events into one ActionCallback result; a null callback leaves only the log
 * line.
 */
class VodPlayListener internal constructor(private val callback: TRTCLiveRoomCallback.ActionCallback?) : ITXVodPlayListener {
    override fun onPlayEvent(txVodPlayer: TXVodPlayer, event: Int, bundle: Bundle) {
        L.d("回放播放器事件回调", event.toString())
        when (event) {
            // Only 2004 maps to success code 0; unlike the live listener, 2008 falls through to
            // the generic branch.
            2004 -> {
                callback?.onResult(0, "播放成功")
            }
            // 2005 forwards the event bundle's values as JSON under "mMap" instead of a fixed
            // message, and keeps 2005 as the code, so callers must not treat a non-zero code as
            // failure here.
            2005 -> {
                // Each bundle value is kept as it is when it is a number, boolean or string, and
                // is otherwise replaced by its toString text, so Gson never has to serialize an
                // arbitrary object. A null value stays null.
                callback?.onResult(event, Gson().toJson(mapOf("mMap" to bundle.keySet().associateWith { key ->
                    bundle.get(key).let { v -> if (v is Number || v is Boolean || v is String) v else v?.toString() }
                })))
            }
            else -> {
                // Negative codes are failures; any other event is forwarded with its own code.
                if (event < 0) {
                    callback?.onResult(event, "播放失败")
                } else {
                    callback?.onResult(event, "播放器其他事件,详情请看https://cloud.tencent.com/document/product/454/17246")
                }
            }
        }
    }

    /**
     * Network status reports are ignored, so only play events reach the callback.
     */
    override fun onNetStatus(txVodPlayer: TXVodPlayer, bundle: Bundle) {

    }
}
