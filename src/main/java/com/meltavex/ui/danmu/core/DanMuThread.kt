/*
 * The caller binds a layout, which starts the worker, and queues danmu. The worker blocks on the
 * queue, polls DanMuPositionCalculator for a top margin and posts show to the main thread, which
 * adds the view and animates it. release stops the worker and drops the queue, calculator, layout
 * and pending posts, and a later bindLayout starts a new worker.
 */
package com.meltavex.ui.danmu.core

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.meltavex.ui.danmu.ObvaDexDanMuLayout
import java.util.concurrent.LinkedBlockingQueue

/**
 * Feeds queued danmu into an ObvaDexDanMuLayout on a worker thread: each waits for a free line
 * (DanMuPositionCalculator), then runs across the layout from its right edge to past its left in
 * the layout's scroll duration; finished ones are removed.
 */
class DanMuThread {

    /**
     * Unbounded, so addDanMu never drops an item.
     */
    private val queue = LinkedBlockingQueue<IObvaDexDanMuView>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var layout: ObvaDexDanMuLayout? = null
    private var calculator: DanMuPositionCalculator? = null
    /**
     * Written by the caller and read by the worker, hence volatile.
     */
    @Volatile
    private var running = true
    private var worker: Thread? = null

    fun bindLayout(layout: ObvaDexDanMuLayout) {
        this.layout = layout
        // Rebinding swaps the layout and calculator but keeps the running worker.
        calculator = DanMuPositionCalculator(layout)
        if (worker == null) {
            running = true
            worker = Thread({ loop() }, "DanMuThread").apply {
                isDaemon = true
                start()
            }
        }
    }

    fun addDanMu(danMu: IObvaDexDanMuView) {
        queue.offer(danMu)
    }

    fun addDanMuList(danMuList: List<IObvaDexDanMuView>) {
        queue.addAll(danMuList)
    }

    private fun loop() {
        while (running) {
            try {
                val danMu = queue.take()
                var marginTop = -1
                while (running) {
                    // A null calculator means release ran, so the danmu is dropped with marginTop
                    // still -1.
                    val calc = calculator ?: break
                    // Finished danmu are cleared before each attempt, so lines they held can be
                    // reused.
                    calc.removeUnUsedDanMu(mainHandler)
                    marginTop = calc.getMarginTop(danMu)
                    if (marginTop >= 0) break
                    // A negative margin means no free line, so the worker asks again every 200 ms,
                    // five times for a one-second wait.
                    Thread.sleep(WAIT_MS)
                }
                if (running && marginTop >= 0) {
                    mainHandler.post { show(danMu, marginTop) }
                }
            } catch (e: InterruptedException) {
                // release interrupts take or sleep, which ends the thread.
                return
            }
        }
    }

    private fun show(danMu: IObvaDexDanMuView, marginTop: Int) {
        val danMuLayout = layout ?: return
        val view = danMu.getView() ?: return
        danMu.marginTop = marginTop
        (view.parent as? ViewGroup)?.removeView(view)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = marginTop
        danMuLayout.addView(view, params)
        // screenWidth wins when positive; 0 falls back to the layout's measured width.
        val width = if (danMuLayout.screenWidth > 0) danMuLayout.screenWidth else danMuLayout.width
        view.translationX = width.toFloat()
        // The view starts at the right edge and ends at minus its own width: with width 1080 and a
        // 300 px view it travels 1380 px at constant speed.
        view.animate()
            .translationX(-danMu.getViewWidth().toFloat())
            .setInterpolator(LinearInterpolator())
            .setDuration(danMuLayout.mDanMuScrollDuration.toLong())
            .start()
    }

    fun release() {
        running = false
        worker?.interrupt()
        worker = null
        queue.clear()
        calculator?.release()
        calculator = null
        layout = null
        // Drops show calls already posted, so no view is added after release.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private companion object {
        const val WAIT_MS = 200L
    }
}
