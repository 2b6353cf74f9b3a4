/*
 * Scrolls its own content using a Scroller supplied from outside. On each draw pass, computeScroll
 * moves to the scroller's current offset and invalidates until the scroll finishes.
 */
package com.meltavex.ui.danmu.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.annotation.Keep

/**
 * 弹幕自定义View容器,附带弹幕动画
 */
@Keep
class DanMuDiyViewLayout : FrameLayout {

    private var mScroller: Scroller? = null

    /**
     * With no scroller set, or one that has finished, the content stays at its last offset.
     */
    override fun computeScroll() {
        if (mScroller != null) {
            if (mScroller!!.computeScrollOffset()) {
                scrollTo(mScroller!!.currX, mScroller!!.currY)
                invalidate()
            }
        }
    }

    /**
     * 用于计算偏移
     */
    fun setScroller(scroller: Scroller?) {
        mScroller = scroller
    }




    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

}
