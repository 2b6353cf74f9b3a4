/*
 * Wraps Android's CountDownTimer so that callers get each tick and the finish through a listener
 * instead of subclassing it; with a null listener the timer runs but reports nothing.
 */
package com.obvadex.renren.android.lib.base.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer

class CommonCountDownTimerUtils(
    private val onCommonCountDownTimerListener: OnCommonCountDownTimerListener?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * onTick receives the milliseconds still remaining, and onFinish is called once the time runs
     * out.
     */
    interface OnCommonCountDownTimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    override fun onFinish() {
        onCommonCountDownTimerListener?.onFinish()
    }
    /**
     * 每隔countDownInterval毫秒执行一次
     *
     * @param millisUntilFinished 剩余的毫秒数
     */

    @SuppressLint("SetTextI18n")

    override fun onTick(millisUntilFinished: Long) {
        onCommonCountDownTimerListener?.onTick(millisUntilFinished)
    }


}
