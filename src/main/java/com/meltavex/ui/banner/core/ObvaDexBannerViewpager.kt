/*
 * A ViewPager that turns pages on a timer, using a Handler on the Looper of the thread that builds
 * it. One runnable advances to the next page and reposts itself after the interval. The queue is
 * cleared before every post, so at most one turn is pending. A drag pauses the timer and lifting
 * the finger restarts it. Attaching to the window starts the timer and detaching cancels it.
 */
package com.meltavex.ui.banner.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ObvaDexBannerViewpager : ViewPager {

    private var autoPlay = false
    private val handler: Handler
    private var intervalTime = 0
    /**
     * Stops, without rescheduling, when the adapter has 0 or 1 pages. Otherwise it advances a page
     * and posts itself again.
     */
    private val autoPlayRunnable: Runnable = object : Runnable {
        override fun run() {
            if (adapter != null && adapter!!.count == 1) {
                //只有一页无需滑动
                return
            }
            if (adapter != null && adapter!!.count == 0) {
                //没数据无需下滑
                return
            }
            scrollToNextPage()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(this, intervalTime.toLong())
        }
    }

    /**
     * Moves one page forward with animation, wrapping to page 0 after the last: with 5 pages, page
     * 4 goes to 0. Returns the new page, or -1 when there is no adapter or fewer than two pages.
     */
    private fun scrollToNextPage(): Int {
        if (adapter == null) return -1
        if (adapter!!.count <= 1) {
            //不足两页
            return -1
        }
        var next = currentItem
        next++
        if (next == adapter!!.count) {
            next = 0
        }
        setCurrentItem(next, true)
        return next
    }

    constructor(context: Context) : super(context) {
        // Looper.myLooper()!! throws when the view is built on a thread without a Looper.
        handler = Handler(
            Looper.myLooper()!!
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        handler = Handler(
            Looper.myLooper()!!
        )
    }

    /**
     * Clears pending turns, then posts the next one only when auto-play is on.
     */
    private fun scheduleNextPlay() {
        handler.removeCallbacksAndMessages(null)
        if (autoPlay) {
            handler.postDelayed(
                autoPlayRunnable,
                intervalTime.toLong()
            )
        }
    }

    private fun cancelScheduledPlay() {
        handler.removeCallbacksAndMessages(null)
    }

    fun stopAutoPlay() {
        cancelScheduledPlay()
    }

    fun startAutoPlay() {
        scheduleNextPlay()
    }

    private var laidOut = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After the first layout, re-attaching with pages sets ViewPager's declared field S to
        // false through reflection. Any failure is only printed.
        if (laidOut && adapter != null && adapter!!.count > 0) {
            try {
                val baselineAlignedField =
                    ViewPager::class.java.getDeclaredField("S")
                baselineAlignedField.isAccessible = true
                baselineAlignedField[this] = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every attach restarts the timer if auto-play is on.
        scheduleNextPlay()
    }

    override fun onDetachedFromWindow() {
        // 只有在Activity结束时才执行父类的分离逻辑
        if (context != null && context is Activity) {
            if ((context as Activity).isFinishing) {
                super.onDetachedFromWindow()
            }
        }
        cancelScheduledPlay()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        laidOut = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {

            // ACTION_DOWN leaves the timer alone. A drag cancels it, and lifting or cancelling
            // schedules the next turn a full interval later.
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                scheduleNextPlay()
            }
            else -> {
                cancelScheduledPlay()
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        // Turning it off removes the pending turn. Turning it on schedules nothing until
        // startAutoPlay, an attach or a touch release.
        if (!autoPlay) {
            handler.removeCallbacks(autoPlayRunnable)
        }
    }

    fun setIntervalTime(interval: Int) {
        // Read at each scheduling. It stays 0 unless set, and a 0 posts the next turn with no
        // delay.
        intervalTime = interval
    }
}
