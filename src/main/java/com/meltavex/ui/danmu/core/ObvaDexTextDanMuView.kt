/*
 * Wraps a TextView created at construction as the danmaku view. Each setter forwards to that
 * TextView and does nothing if danMuView has been replaced by a non-TextView.
 */
package com.meltavex.ui.danmu.core

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 *
 * 功能描述 文字弹幕
 **/
@Keep
class ObvaDexTextDanMuView(context: Context?) : IObvaDexDanMuView(context) {

    init {
        danMuView = TextView(context)
    }

    /**
     * Width is the text's measured advance in pixels, truncated and excluding padding.
     * DanMuPositionCalculator uses it for speed and row timing, and a non-TextView gives 0.
     */
    override fun getViewWidth(): Int {
        var length = 0
        if (danMuView is TextView) {
            val tv = danMuView as TextView
            length = tv.paint.measureText(tv.text.toString()).toInt()
        }
        return length
    }

    fun setDanMuText(text: String) {
        if (danMuView is TextView) {
            val tv = danMuView as TextView
            tv.text = text
        }
    }

    fun setDanMuTextColor(@ColorInt textColor: Int) {
        if (danMuView is TextView) {
            val tv = danMuView as TextView
            tv.setTextColor(textColor)
        }
    }

    fun setDanMuTextSize(textSize: Int) {
        if (danMuView is TextView) {
            val tv = danMuView as TextView
            // The TextView textSize setter takes scaled pixels, so this value is in sp.
            tv.textSize = textSize.toFloat()
        }
    }

    fun setDanMuBackground(bgRes: Int) {
        if (danMuView is TextView) {
            val tv = danMuView as TextView
            tv.setBackgroundResource(bgRes)
        }
    }

    fun setDanMuPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (danMuView is TextView) {
            val tv = danMuView as TextView
            tv.setPadding(left, top, right, bottom)
        }
    }

}
