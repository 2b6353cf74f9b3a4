/*
 * Filters repeated clicks with one shared record of the last view id and time, kept across all
 * views. A click passes unless it hits the same view as the last recorded click within minTime ms.
 * Every call except one for an id-0 view overwrites the record, even when it rejects the click.
 */
package com.obvadex.renren.android.lib.base.utils

import android.view.View

object FastClickUtils {
    private var lastClickTime: Long = 0
    private var lastClickViewId: Int? = 0
    private var minTime = 1000

    private fun reset(id: Int?, nowTime: Long) {
        lastClickViewId = id
        lastClickTime = nowTime
    }

    fun isNotFastClick(view: View?): Boolean {
        view?.let {
            if (it.id == 0) {
                return true
            }
            // view.id == 0 的时候,将跳过 lastClickViewId 的初始化检测
        }
        val nowTime = System.currentTimeMillis()
        val lastId = lastClickViewId
        val viewId: Int? = view?.id
        // A null id also counts as no record, so the call after a null view always passes.
        if (lastId == null || lastId == 0 || lastClickTime == 0L) {
            // 首次初始化赋值,防止重复点击
            reset(viewId, nowTime)
            return true
        }
        if (lastId == viewId) {
            // With minTime 1000, a second click at 2001 ms after the first passes, and one at 1800
            // ms is rejected.
            if ((nowTime - lastClickTime) > minTime) {
                reset(viewId, nowTime)
                return true
            }
        } else {
            // 不过时间间隔多少
            reset(viewId, nowTime)
            return true
        }
        // Recording the rejected click restarts the window, so rapid taps keep failing until there
        // is a pause.
        reset(viewId, nowTime)
        T.show("点击太快了呦")
        return false
    }
}
