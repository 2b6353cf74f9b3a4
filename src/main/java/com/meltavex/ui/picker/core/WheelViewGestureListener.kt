/*
 * Forwards each fling's vertical velocity to the wheel view and reports the gesture as consumed,
 * ignoring the horizontal velocity and both motion events.
 */
package com.meltavex.ui.picker.core

import android.view.GestureDetector
import android.view.MotionEvent

class WheelViewGestureListener(private val wheelView: WheelView) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        wheelView.startFling(velocityY)
        return true
    }
}
