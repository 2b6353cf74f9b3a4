/*
 * Base for one danmaku item. Subclasses supply the view and its width, and showTime holds the
 * timestamp that DanMuPositionCalculator compares against.
 */
package com.meltavex.ui.danmu.core

import android.content.Context
import android.view.View
import androidx.annotation.Keep

/**
 * 功能描述 抽象用于展示的弹幕的View
 **/
@Keep
abstract class IObvaDexDanMuView(context: Context?) {

    //marginTop
    var marginTop = 0

    //当前弹幕开始展示的时间
    var showTime: Long = 0

    //弹幕View
    var danMuView: View? = null

    abstract fun getViewWidth(): Int

    fun getView(): View?{
        return danMuView
    }

}
