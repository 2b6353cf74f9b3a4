/*
 * A NestedScrollView that, once a header view is set, lets the user pull the content down past the
 * top. While scrolled to the top, downward finger travel shifts the whole view by a third of the
 * drag, and on release or cancel a spring brings translationY back to 0. Scroll changes reach
 * mOnScrollChangeListener through the listener installed in every constructor.
 */
package com.fenvador.zhiboapp.profile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class ZoomScrollView : NestedScrollView {
    /**
     * Set this instead of calling setOnScrollChangeListener, because NestedScrollView keeps one
     * listener and replacing it would cut off this relay.
     */
    var mOnScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    private var headerView: View? = null

    private var headerWidth = 0
    private var headerHeight = 0
    /**
     * Raw screen Y where the current pull began; 0 means no pull is in progress.
     */
    private var dragStartY = 0f
    private var springAnimation: SpringAnimation? = null


    constructor(context: Context) : super(context) {
        initSpring()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSpring()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSpring()
    }

    /**
     * If the header has not been measured yet these sizes are 0; onSizeChanged refreshes them
     * later.
     */
    fun setHeaderView(headerView: View) {
        this.headerView = headerView
        this.headerView?.let {
            headerWidth = it.measuredWidth
            headerHeight = it.measuredHeight
        }
    }

    private fun initSpring() {
        // The spring's final position is 0 on TRANSLATION_Y, and a damping ratio above 1 lets it
        // settle without bouncing.
        springAnimation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f).apply {
            spring?.stiffness = 1000f
            spring?.dampingRatio = 2f
        }
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, _, _ ->
            notifyScrollListener(this, view, scrollX, scrollY)
        })
    }

    // Forwards the scroll position to the external listener; old positions are always reported as 0
    private fun notifyScrollListener(zoomView: ZoomScrollView, view: NestedScrollView, scrollX: Int, scrollY: Int) {
        zoomView.mOnScrollChangeListener?.onScrollChange(view, scrollX, scrollY, 0, 0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        headerView?.let {
            headerWidth = it.measuredWidth
            headerHeight = it.measuredHeight
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Without a header, touches get plain scrolling only.
        if (headerView == null) return super.onTouchEvent(ev)

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // The pull only starts when the content is at its top.
                if (scrollY <= 0) {
                    if (dragStartY == 0f) {
                        dragStartY = ev.rawY
                    }
                    if (ev.rawY - dragStartY >= 0) {
                        // For example, a finger 300px below its start gives a translationY of 100.
                        // Returning true keeps super from scrolling during the pull.
                        translationY = (ev.rawY - dragStartY) / 3
                        return true
                    } else {
                        // The finger moved above its start, so the pull is dropped at once and
                        // super scrolls normally.
                        dragStartY = 0f
                        springAnimation?.cancel()
                        translationY = 0f
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (translationY != 0f) {
                    springAnimation?.start()
                }
                // Cleared so the next gesture records a fresh start point.
                dragStartY = 0f
            }
        }
        return super.onTouchEvent(ev)
    }
}
