/*
 * A FrameLayout that turns a finished touch gesture into a swipe-left, swipe-right or tap
 * callback. dispatchTouchEvent records positions for every event that passes through.
 * onTouchEvent, which runs only when no child consumed the event, compares the up position with
 * the down position using the system touch slop. Gestures are classified even with no listener
 * set, but then nobody is notified.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class VideoLiveTouchCleanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Receives the gesture result; while null, swipes and taps are dropped silently.
     */
    private var touchEventHandleListener: TouchEventHandleListener? = null

    /**
     * Position of the last ACTION_DOWN, the origin for the end-of-gesture deltas.
     */
    private var downX = 0f
    private var downY = 0f

    private var moveDeltaX = 0f
    private var moveDeltaY = 0f

    /**
     * Net displacement from down to up; the sign of endDeltaX picks the swipe direction.
     */
    private var endDeltaX = 0f
    private var endDeltaY = 0f

    private var lastX = 0f
    private var lastY = 0f

    fun setTouchEventHandleListener(touchEventHandleListener: TouchEventHandleListener?) {
        this.touchEventHandleListener = touchEventHandleListener
    }

    /**
     * Records coordinates before children see the event, so the down point is stored even when a
     * child ends up handling the gesture; what is returned is left to FrameLayout.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev?.x!!
                downY = ev?.y!!
                lastX = downX
                lastY = downY
            }

            MotionEvent.ACTION_MOVE -> {
                moveDeltaX = ev?.x!! - lastX
                moveDeltaY = ev?.y!! - lastY
            }

            MotionEvent.ACTION_UP -> {
                endDeltaX = ev?.x!! - downX
                endDeltaY = ev?.y!! - downY
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // Returning true claims the gesture, so the later MOVE and UP events of the same
            // sequence are delivered here.
            MotionEvent.ACTION_DOWN -> {

                downX = event?.x!!
                downY = event?.y!!

                lastX = downX
                lastY = downY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                moveDeltaX = event?.x!! - lastX
                moveDeltaY = event?.y!! - lastY
            }

            MotionEvent.ACTION_UP -> {
                endDeltaX = event?.x!! - downX
                endDeltaY = event?.y!! - downY

                // A mostly vertical drag beyond slop is declined with no callback; e.g. endDeltaY
                // 80 with endDeltaX 10 returns false.
                if (Math.abs(endDeltaY) > ViewConfiguration.get(
                        this.context
                    ).scaledTouchSlop && Math.abs(endDeltaY) > Math.abs(endDeltaX)
                ) {
                    return false
                }
                // Example: down at x 100 and up at x 40 gives endDeltaX -60; if that exceeds the
                // slop, onSwipe(false) fires and the event is consumed.
                if (Math.abs(endDeltaX) > ViewConfiguration.get(this.context).scaledTouchSlop) {
                    if (endDeltaX > 0) {
                        touchEventHandleListener?.onSwipe(true)
                    } else {
                        touchEventHandleListener?.onSwipe(false)
                    }
                    return true
                } else {
                    // Movement within slop counts as a tap; the tap is reported but false is still
                    // returned.
                    touchEventHandleListener?.onTap()
                    return false
                }
            }
        }
        // Other actions, such as CANCEL, fall through to FrameLayout's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * isRight is true when the finger moved toward larger x.
     */
    interface TouchEventHandleListener {

        fun onSwipe(isRight: Boolean)

        fun onTap()
    }

}
