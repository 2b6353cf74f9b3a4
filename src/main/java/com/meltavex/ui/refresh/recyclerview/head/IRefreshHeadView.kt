/*
 * Abstract pull-to-refresh header that turns drag distance into a visible height and a four-step
 * state. An inflated inner view, whose layout height is the visible height, starts at 0. onMove
 * follows the finger and switches between pull and release states around the measured
 * headerHeight. releaseToRefresh decides whether to refresh and animates to headerHeight or 0.
 * onRefreshComplete shows the done state, collapses, and then resets to pull. Each state change
 * updates the tip text.
 */
package com.meltavex.ui.refresh.recyclerview.head

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.meltavex.ui.R

abstract class IRefreshHeadView : LinearLayout {

    /**
     * Inner view whose layout height is the visibleHeight shown to the user.
     */
    private var headerView: View? = null
    /**
     * Measured once in initView; it is the release threshold and the height held while refreshing.
     */
    private var headerHeight: Int = 0
    private var tipView: TextView? = null

    var refreshState: Int = STATE_PULL_TO_REFRESH
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without a parent so that it can be added below with an explicit height of 0.
        headerView = View.inflate(context, R.layout.recyclerview_refresh_head_view, null)

        // 设置，内部view的布局参数，宽度填充parent
        val lp1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp1.setMargins(0, 0, 0, 0)
        this.layoutParams = lp1

        // A height of 0 keeps the header collapsed until a drag grows it.
        addView(headerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))

        // 设置HeaderView重力向下
        gravity = Gravity.BOTTOM

        findTipView()
        // headerHeight is read from this single measure pass at construction.
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        headerHeight = measuredHeight
    }

    fun findTipView() {
        tipView = findViewById(R.id.tv_refresh_head_view_tip) as TextView
    }

    /**
     * 处理手指移动引起的显示动画。
     * @param deltaY
     * * 手指移动距离y
     */
    fun onMove(deltaY: Float) {
        // Growth from 0 only starts on a positive deltaY; once visible, negative moves shrink it,
        // clamped at 0. With headerHeight 120, visible 100 and deltaY 30, the height becomes 130
        // and the state becomes release-to-refresh.
        if (visibleHeight > 0 || deltaY > 0) {
            visibleHeight += deltaY.toInt()

            // This relies on the state numbers' order: while refreshing or done, drags change the
            // height but not the state.
            if (refreshState <= STATE_RELEASE_TO_REFRESH) {
                if (visibleHeight > headerHeight) {
                    setState(STATE_RELEASE_TO_REFRESH)
                } else {
                    setState(STATE_PULL_TO_REFRESH)
                }
            }
        }
    }

    /**
     * 刷新完成的回调，最终的处理代码
     */
    fun onRefreshComplete() {
        setState(STATE_DONE)
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one.
        Handler().postDelayed({ collapseHeader() }, 200)
    }

    var visibleHeight: Int
        get() {
            val lp = headerView!!.layoutParams as LayoutParams
            return lp.height
        }
        set(height) {
            var height = height
            // Negative heights are clamped to 0; reassigning layoutParams makes the view lay out
            // again.
            if (height < 0) height = 0
            val lp = headerView!!.layoutParams as LayoutParams
            lp.height = height
            headerView!!.layoutParams = lp
        }

    /**
     * 手指松开时回调，处理刷新的动画，最终的处理代码
     */
    fun releaseToRefresh(): Boolean {

        val finalHeight = visibleHeight

        // 移动的高度大于HeadView设置的高度，设置刷新状态
        val isMove: Boolean
        // With headerHeight 120, releasing at 150 before refreshing starts a refresh, animates to
        // 120 and returns true. Releasing at 80 animates to 0 and returns false.
        if (finalHeight > headerHeight && refreshState < STATE_REFRESHING) {
            setState(STATE_REFRESHING)
            isMove = true
        } else {
            isMove = false
        }
        // 1、根据当前状态判断HeadView的回弹效果，确定HeaderView应该显示的高度。
        // （如果Header移动的高度大于HeaderView，设置动画显示到HeaderView高度）
        // （如果Header移动的高度小于HeaderView，设置动画回弹为0）
        // 2、判断刷新状态，确定刷新的回调
        animateHeight(if (refreshState == STATE_REFRESHING) headerHeight else 0)
        return isMove
    }

    fun collapseHeader() {
        // The header shrinks to 0 over 300 ms, and the state resets to pull 500 ms later, after
        // the animation ends.
        animateHeight(0)
        Handler().postDelayed({ setState(STATE_PULL_TO_REFRESH) }, 500)
    }

    private fun animateHeight(finalHeight: Int) {
        // Each animation frame writes visibleHeight, moving from the current height to
        // finalHeight.
        val an = ValueAnimator.ofInt(visibleHeight, finalHeight)
        an.duration = 300
        an.start()
        an.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            visibleHeight = value
        }
        an.start()
    }

    fun setState(state: Int) {

        // Repeated states return early, so the text is not set again.
        if (state == refreshState) {
            return
        }

        when (state) {
            IRefreshHeadView.STATE_PULL_TO_REFRESH -> {
                if (tipView != null) {
                    tipView!!.text = "下拉刷新"
                }
            }
            IRefreshHeadView.STATE_RELEASE_TO_REFRESH -> {
                if (tipView != null) {
                    tipView!!.text = "释放刷新"
                }
            }
            IRefreshHeadView.STATE_REFRESHING -> {
                if (tipView != null) {
                    tipView!!.text = "刷新中"
                }
            }
            IRefreshHeadView.STATE_DONE -> {
                if (tipView != null) {
                    tipView!!.text = "刷新完成"
                }
            }
        }

        // Values with no branch above are still stored, without any text change.
        refreshState = state
    }

    companion object {

        // 状态：下拉刷新、释放更新、正在刷新、刷新完成
        const val STATE_PULL_TO_REFRESH = 301
        /**
         * The values rise in order, and onMove and releaseToRefresh compare them with < and <=.
         */
        const val STATE_RELEASE_TO_REFRESH = 302
        const val STATE_REFRESHING = 303
        const val STATE_DONE = 304
    }
}
