/*
 * Keeps a pixel scroll offset, offsetY, and draws each item at its row position minus that offset,
 * so offsetY divided by the row height gives the middle row. A touch event goes first to the
 * GestureDetector with WheelViewGestureListener. Events it does not consume drag offsetY directly,
 * and lifting the finger calls smoothScroll. smoothScroll animates offsetY to a whole row and, if
 * no later scroll cancels it, sends MSG_SCROLL_STOP through wheelHandler. onScrollStopped passes
 * currentItem to the listener.
 */
package com.meltavex.ui.picker.core

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Vertical wheel of the adapter's items: five rows show, the middle one is the selection. Dragging
 * moves it, a fling runs on, and every stop settles on a whole row and reports it to the
 * OnItemSelectedListener.
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Tells smoothScroll whether to add a fling's reach and how long to animate: FLING adds the
     * reach and takes 400 ms, while any other value adds nothing and takes 150 ms.
     */
    enum class ACTION { CLICK, FLING, DAGGLE }

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private val wheelHandler = WheelViewHandler(this)
    private val gestureDetector = GestureDetector(context, WheelViewGestureListener(this))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    /**
     * Row height follows the text size. At density 2, the 16sp text is 32 px, so a row is 76.8 px.
     */
    private val itemHeight: Float
        get() = paint.textSize * 2.4f

    var adapter: WheelViewAdapter? = null
        set(value) {
            field = value
            // Resetting the offset puts the first item in the middle, so an old position can't
            // point past the new adapter's end.
            offsetY = 0f
            invalidate()
        }
    var onItemSelectedListener: OnItemSelectedListener? = null
    private var offsetY = 0f
    private var lastY = 0f
    private var flingVelocity = 0f
    private var animator: ValueAnimator? = null

    /** Index of the item in the middle row. */
    var currentItem: Int
        get() {
            val count = adapter?.count() ?: 0
            if (count == 0) return 0
            // Rounds to the nearest row. With 76.8 px rows, offsetY 100 gives 1.30 and row 1,
            // while 120 gives 1.56 and row 2.
            return (offsetY / itemHeight).roundToInt().coerceIn(0, count - 1)
        }
        set(value) {
            val count = adapter?.count() ?: 0
            // An index out of range is clamped, so 99 on a ten-item adapter shows item 9. With no
            // adapter or no items the offset is 0.
            offsetY = if (count == 0) 0f else value.coerceIn(0, count - 1) * itemHeight
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for five rows' height, 384 px at 76.8 px rows; resolveSize lets a parent's exact or
        // smaller limit win.
        val height = resolveSize((itemHeight * VISIBLE_ROWS).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val wheelAdapter = adapter ?: return
        val count = wheelAdapter.count()
        val center = height / 2f
        // Starts one row above the top visible row and covers VISIBLE_ROWS + 3 rows, so rows half
        // scrolled in at either edge still draw. At offsetY 230 with 76.8 px rows, 2.99 truncates
        // to 2, first is -1 and the loop runs from -1 to 6, skipping -1.
        val first = (offsetY / itemHeight).toInt() - VISIBLE_ROWS / 2 - 1
        for (index in first..first + VISIBLE_ROWS + 2) {
            if (index < 0 || index >= count) continue
            // Row index sits index rows below the centre, less the scroll, so the row at offsetY /
            // itemHeight lands on the centre line.
            val y = center + index * itemHeight - offsetY
            val distance = abs(y - center) / itemHeight
            paint.color = if (distance < 0.5f) Color.BLACK else Color.GRAY
            // Shifting by half of ascent plus descent centres the text on y instead of standing it
            // on y.
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(wheelAdapter.getItem(index).content, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any settling animation, so the finger takes over from the current offset.
                animator?.cancel()
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up makes event.y smaller, which raises offsetY and brings later
                // items in.
                scrollBy(lastY - event.y)
                lastY = event.y
            }
            // Settles on the nearest row without a fling's reach.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> smoothScroll(ACTION.DAGGLE)
        }
        return true
    }

    private fun scrollBy(dy: Float) {
        // Offset of the last row. With no adapter or an empty one the maximum is 0, so offsetY
        // stays at 0.
        val max = ((adapter?.count() ?: 1) - 1).coerceAtLeast(0) * itemHeight
        offsetY = (offsetY + dy).coerceIn(0f, max)
        wheelHandler.sendEmptyMessage(WheelViewHandler.MSG_INVALIDATE)
    }

    /** Starts a fling with the finger's vertical speed, in pixels a second. */
    fun startFling(velocityY: Float) {
        // The speed waits here until smoothScroll(FLING) reads and clears it.
        flingVelocity = velocityY
        wheelHandler.sendEmptyMessage(WheelViewHandler.MSG_FLING)
    }

    /** Moves to the nearest whole row; after a fling, first on by the fling's reach. */
    fun smoothScroll(action: ACTION) {
        val count = adapter?.count() ?: 0
        if (count == 0) return
        // Reach is a quarter second of travel with the sign turned, since a downward fling
        // (positive speed) shows earlier items: -2000 px/s gives +500 px.
        val reach = if (action == ACTION.FLING) -flingVelocity * FLING_SECONDS else 0f
        // Cleared so that a later settle after a drag doesn't reuse an old fling.
        flingVelocity = 0f
        // With 76.8 px rows, offsetY 300 plus a reach of 500 is 800, which is 10.4 rows and rounds
        // to row 10. That row is clamped to the last one if there are fewer items.
        val target = ((offsetY + reach) / itemHeight).roundToInt().coerceIn(0, count - 1) * itemHeight
        animator?.cancel()
        animator = ValueAnimator.ofFloat(offsetY, target).apply {
            duration = if (action == ACTION.FLING) 400L else 150L
            addUpdateListener {
                offsetY = it.animatedValue as Float
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // onAnimationEnd also runs after a cancel. This flag keeps an animation replaced
                // by a new one from reporting a stop.
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!cancelled) wheelHandler.sendEmptyMessage(WheelViewHandler.MSG_SCROLL_STOP)
                }
            })
            start()
        }
    }

    /** Tells the listener which row the wheel stopped on. */
    fun onScrollStopped() {
        onItemSelectedListener?.onItemSelected(currentItem)
    }

    companion object {
        private const val VISIBLE_ROWS = 5
        private const val FLING_SECONDS = 0.25f
    }
}
