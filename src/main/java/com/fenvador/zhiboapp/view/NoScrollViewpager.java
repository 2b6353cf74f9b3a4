package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores touch while touchDisabled is true. Pages still change through
 * setCurrentItem. The flag starts true and nothing in this class changes it.
 */
public class NoScrollViewpager extends ViewPager {

    private boolean touchDisabled = true;


    public NoScrollViewpager(Context context) {
        super(context);
    }

    public NoScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (touchDisabled) {
            // Returning false lets child views keep receiving touches instead of the pager taking
            // them over for a swipe.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (touchDisabled) {
            // Leaves the event unconsumed, so it goes back to the parent views.
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
