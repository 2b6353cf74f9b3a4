/*
 * Producers call enqueue from any thread, and a single worker started with the instance takes
 * gifts in order and passes each to the attached layout's showGift. stop ends the worker for good,
 * since it is never recreated.
 */
package com.meltavex.ui.gift.core

import com.meltavex.ui.gift.bean.DoubleGiftBean
import com.meltavex.ui.gift.view.DoubleGiftLayout
import java.util.concurrent.LinkedBlockingDeque

/**
 * Hands queued gifts to a DoubleGiftLayout in order on a worker thread; a gift that finds every
 * line busy waits at the head of the queue and is offered again a moment later.
 */
class DoubleGiftSendThread {

    private val queue = LinkedBlockingDeque<DoubleGiftBean>()
    @Volatile
    private var layout: DoubleGiftLayout? = null
    @Volatile
    private var running = true
    private val worker = Thread({ loop() }, "DoubleGiftSendThread").apply {
        isDaemon = true
        start()
    }

    fun attachLayout(layout: DoubleGiftLayout) {
        this.layout = layout
    }

    fun enqueue(doubleGiftBean: DoubleGiftBean) {
        queue.offer(doubleGiftBean)
    }

    private fun loop() {
        while (running) {
            try {
                val gift = queue.take()
                val target = layout
                // No layout yet also counts as busy, so gifts enqueued before attachLayout wait
                // and retry every 300 ms.
                if (target == null || !target.showGift(gift)) {
                    // The gift goes back at the head so order holds: if A fails, B queued after it
                    // still waits behind A.
                    queue.offerFirst(gift)
                    Thread.sleep(RETRY_MS)
                }
            } catch (e: InterruptedException) {
                return
            }
        }
    }

    fun stop() {
        running = false
        layout = null
        queue.clear()
        worker.interrupt()
    }

    private companion object {
        const val RETRY_MS = 300L
    }
}
