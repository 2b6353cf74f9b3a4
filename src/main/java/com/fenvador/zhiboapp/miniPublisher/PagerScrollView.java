/*
 * A ScrollView that takes over a touch gesture only when its own interception logic wants it and a
 * GestureDetector judges the scroll mostly vertical. Mainly horizontal drags are left to child
 * views. Every constructor runs initView, which builds the detector and turns off fading edges.
 */
package com.fenvador.zhiboapp.miniPublisher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PagerScrollView extends ScrollView {

    public PagerScrollView(Context context) {
        super(context);
        initView();
    }

    public PagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PagerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private GestureDetector gestureDetector;

    private void initView() {
        gestureDetector = new GestureDetector(getContext(), new YScrollDetector());
        setFadingEdgeLength(0);
    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // distanceX and distanceY are the deltas since the previous scroll event. A tie such
            // as 5 and 5 counts as vertical, so it returns true.
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && short-circuits, the detector sees an event only when super already wants to
        // intercept it. Events that super declines never reach the detector.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }
}
