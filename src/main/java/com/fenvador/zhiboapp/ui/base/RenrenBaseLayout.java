/*
 * Animates a LinearLayout's height between 0 and a 50dp bound at a fixed speed of 500 pixels per
 * second, driven by a Handler frame loop. expand() or collapse() sets the start height, direction
 * and timestamps, drops any pending tick and posts the first one. Each tick goes through
 * SizingHandler and tick() into animateStep(), which moves the height by the real elapsed time,
 * stops at either bound and otherwise posts the next tick. onMeasure reports the animated height,
 * so every relayout shows the current size; collapse ends by hiding the view, while expand makes
 * it visible before it starts.
 */
package com.fenvador.zhiboapp.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

public class RenrenBaseLayout extends LinearLayout {
    private static final int MSG_ANIMATE = -1000;
    private static final int FRAME_DELAY = 16;

    private static final int COLLAPSED_DP = 50;
    private static final int ANIM_DURATION = 500;

    private SizingHandler sizingHandler = new SizingHandler();

    private int currentHeight;
    private float velocity;
    private long lastFrameTime;
    private long nextFrameTime;
    private final int maxHeight;

    private boolean animating;

    public RenrenBaseLayout(Context context) {
        this(context, null);
    }
    public RenrenBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = metrics.density;
        // Converts COLLAPSED_DP to pixels by screen density; for example, 50dp at density 2.0
        // gives 100px, the height at which an expand stops.
        maxHeight = (int) (COLLAPSED_DP * scale);
    }


    /**
     * Returns at once unless expand or collapse has started the loop. When the height passes
     * either bound it is clamped and no further tick is posted, which ends the chain of ticks.
     */
    private void animateStep() {
        if( animating ) {
            updateHeight();
            if( currentHeight > maxHeight ) {
                currentHeight = maxHeight;
                animating = false;
            } else if( currentHeight < 0 ) {
                currentHeight = 0;
                setVisibility(GONE);
                animating = false;
            } else {
                Log.d("RenrenBaseLayout", currentHeight + "");
                // The next tick is scheduled a fixed 16 ms after the previous target time. The
                // height itself uses the measured elapsed time, so a late frame still moves it in
                // step with the clock.
                nextFrameTime += FRAME_DELAY;
                sizingHandler.sendMessageAtTime(sizingHandler.obtainMessage(MSG_ANIMATE), nextFrameTime);
            }
            // Remeasures at the new exact height and requests a layout so the parent places the
            // view at that size.
            measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY)
            );
            requestLayout();
            invalidate();
        }
    }


    private void updateHeight() {
        long currentFrameTime = SystemClock.uptimeMillis();
        float ellapsedSeconds = (currentFrameTime - lastFrameTime) / 1000f;

        float dy = velocity * ellapsedSeconds;
        // The float step is truncated when it is added to the int height. At 500 px/s and 16 ms
        // that is 8 px per frame, so 100 px takes about 13 frames.
        currentHeight += dy;
        lastFrameTime = currentFrameTime;
    }



    public void collapse() {
        long time = SystemClock.uptimeMillis();

        // pixels per second
        this.velocity = -500f;
        this.currentHeight = maxHeight;
        this.lastFrameTime = time;
        this.nextFrameTime = time + FRAME_DELAY;

        this.animating = true;
        // Removing pending ticks keeps a single chain running when collapse or expand interrupts
        // an animation already in progress.
        this.sizingHandler.removeMessages(MSG_ANIMATE);
        this.sizingHandler.sendMessageAtTime(sizingHandler.obtainMessage(MSG_ANIMATE), nextFrameTime);
    }

    public void expand() {
        this.setVisibility(VISIBLE);
        long time = SystemClock.uptimeMillis();

        // pixels per second
        this.velocity = 500f;
        this.currentHeight = 0;
        this.lastFrameTime = time;
        this.nextFrameTime = time + FRAME_DELAY;

        this.animating = true;
        this.sizingHandler.removeMessages(MSG_ANIMATE);
        this.sizingHandler.sendMessageAtTime(sizingHandler.obtainMessage(MSG_ANIMATE), nextFrameTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured height with the animated height, so that layout passes keep the
        // current size.
        setMeasuredDimension(widthMeasureSpec, currentHeight);
    }


    private class SizingHandler extends Handler {
        @Override
        public void handleMessage(Message m) {
            if( m.what == MSG_ANIMATE ) {
                tick(RenrenBaseLayout.this);
            }
        }

    }

    /**
     * Runs one step of the height animation on the given layout.
     */
    static void tick(RenrenBaseLayout collapsingLayout) {
        collapsingLayout.animateStep();
    }
}
