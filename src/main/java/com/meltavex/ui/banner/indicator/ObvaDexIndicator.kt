package com.meltavex.ui.banner.indicator

import android.view.View

/**
 *
 * 功能描述 轮播图指示器,需要自定义指示器，实现此接口
 **/
interface ObvaDexIndicator<out V : View> {

    /**
     * The view that shows the dots. ObvaDexCircleIndicator returns itself.
     */
    val view: V

    /**
     * 指示器指示点初始化
     */
    fun onInflate(size: Int?)

    /**
     * 指示点变化
     */
    fun onPointChange(current: Int, count: Int)
}
