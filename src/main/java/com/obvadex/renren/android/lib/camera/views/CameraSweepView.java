/*
 * Turns touches on a plain view into swipe and tap callbacks. ACTION_DOWN records the start x and
 * the time, and each ACTION_MOVE overwrites the last x. On UP or CANCEL the distance between the
 * two values selects a slide callback, a tap or nothing. Every event is consumed.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class CameraSweepView extends View {

    private float mStartX;        //记录手指按下时的横坐标。
    /**
     * 0 means no move since the last gesture ended; the reset at the end of UP handling keeps this
     * true for the next gesture.
     */
    private float mLastX;
    private OnCameraSweepViewTouchListener mOnCameraSweepViewTouchListener;

    private long mTimeDown;

    public CameraSweepView(Context context) {
        super(context);
    }

    public CameraSweepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSweepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获得当前手指按下时的坐标
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mTimeDown = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // With no move event the gesture counts as a tap, however long the finger stayed
                // down. A move that ends exactly at x = 0 also lands here.
                if (mLastX == 0) {
                    if (mOnCameraSweepViewTouchListener != null) {
                        mOnCameraSweepViewTouchListener.onSweepViewClick();
                    }
                    break;
                }
                if (mOnCameraSweepViewTouchListener != null) {
                    float distance = mLastX - mStartX;
                    // A move of more than 60dp counts as a slide. A positive distance, where the
                    // finger moved toward larger x, goes to onSlideLeft, and a negative one goes
                    // to onSlideRight. Example: start 100, last 400, with 60dp = 180px, gives 300
                    // and onSlideLeft.
                    if (distance > 0 && Math.abs(distance) > ObvaDexDimensionUtilsKt.dpToPx(60)) {
                        //向左滑
                        mOnCameraSweepViewTouchListener.onSlideLeft();
                    } else if (distance < 0 && Math.abs(distance) > ObvaDexDimensionUtilsKt.dpToPx(60)) {
                        //向右滑
                        mOnCameraSweepViewTouchListener.onSlideRight();
                    } else if (System.currentTimeMillis() - mTimeDown < 800) {
                        // A short move that ends within 800 ms of the down event is still a tap; a
                        // slower one reports nothing.
                        mOnCameraSweepViewTouchListener.onSweepViewClick();
                    }
                }
                mLastX = 0;
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setOnCameraSweepViewTouchListener(OnCameraSweepViewTouchListener mOnCameraSweepViewTouchListener) {
        this.mOnCameraSweepViewTouchListener = mOnCameraSweepViewTouchListener;
    }

    public interface OnCameraSweepViewTouchListener {
        void onSlideRight();

        void onSlideLeft();

        void onSweepViewClick();
    }
}
