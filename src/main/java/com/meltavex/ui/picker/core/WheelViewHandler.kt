/*
 * Runs on the main looper and turns message codes into WheelView calls: a redraw, a fling scroll
 * step, or the scroll-stopped callback. Senders must use these constants, because other codes do
 * nothing.
 */
package com.meltavex.ui.picker.core

import android.os.Handler
import android.os.Looper
import android.os.Message

class WheelViewHandler(private val wheelView: WheelView) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_INVALIDATE -> wheelView.invalidate()
            MSG_FLING -> wheelView.smoothScroll(WheelView.ACTION.FLING)
            MSG_SCROLL_STOP -> wheelView.onScrollStopped()
        }
    }

    companion object {
        const val MSG_INVALIDATE = 1000
        const val MSG_FLING = 2000
        const val MSG_SCROLL_STOP = 3000
    }
}
