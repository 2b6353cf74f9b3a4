/*
 * Runs a countdown on a TextView: while it runs, the view is disabled, greyed and shows the
 * remaining seconds, and when it finishes the view is enabled again with a prompt text and an
 * accent color.
 */
package com.obvadex.renren.android.lib.base.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerUtils(private val textView: TextView?, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        textView?.isEnabled = true
        textView?.text = "重新获取"
        textView?.setTextColor(Color.parseColor("#656FEE"))
    }
    /**
     * 每隔countDownInterval毫秒执行一次
     *
     * @param millisUntilFinished 剩余的毫秒数
     */

    @SuppressLint("SetTextI18n")

    override fun onTick(millisUntilFinished: Long) {
        textView?.isEnabled = false
        // Integer division truncates, so 4999 ms left is shown as 4.
        textView?.text = "${millisUntilFinished / 1000}秒"
        textView?.setTextColor(Color.parseColor("#9FA2B6"))
    }
}
