/*
 * Hosts one content view and an optional TitleBar pinned to the top, and gives the content the
 * height left below the bar. With the slide flag on, vertical drags seen in dispatchTouchEvent
 * hide or show the bar. This is done by animating the whole layout's scroll by the bar height with
 * a Scroller, while measure and layout make the content that much taller so no gap appears. With
 * flipPage on, a long, mostly horizontal rightward swipe ending in ACTION_UP posts
 * popFragmentOrFinish() to the hosting BaseActivity. Descendants can block this through
 * dispatchDisallowIntercept.
 */
package com.fenvador.zhiboapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import com.fenvador.zhiboapp.ui.newui.TitleBar;
import com.fenvador.zhiboapp.utils.Methods;

public class WrapFragmentLayout extends ViewGroup {

    private final static String TAG = "WrapFragmentLayout";

    /**
     * IDLE is the starting state and adds no offset; only slide() switches between SHOWN and
     * HIDDEN.
     */
    interface TitleBarState {
        public static final int STATE_IDLE = 0;
        public static final int STATE_HIDDEN = 1;
        public static final int STATE_SHOWN = 2;
    }

    private View contentView;

    /**
     * Variables about SwipeBack
     */
    private boolean flipPage = false;
    /**
     * Minimum rightward travel for a swipe-back, converted from 80dp to pixels.
     */
    private static final int SWIPE_MIN_DISTANCE = Methods.dpToPx(80);// 滑动的最小距离
    private float downX, downY;
    private boolean disallowIntercept = false;

    /**
     * Variables about the title bar slide animation
     */
    private static final int SCROLL_DURATION = 500;
    private Scroller scroller = null;
    private int state = TitleBarState.STATE_IDLE;
    /**
     * Set once a show-scroll reaches y 0. Until then, SHOWN still adds the bar height to the
     * content, so the content is not cut short while it scrolls back down.
     */
    private boolean settled = false;

    /**
     * Variables about Slide
     */
    private TitleBar titleBar;
    private int titleBarHeight = 0;
    private boolean slideEnabled = false;
    private float lastY = 0;
    private float lastX = 0;

    /**
     * Upward drags must exceed this 20dp distance, and downward drags must exceed three times it.
     */
    private int touchSlop = Methods.dpToPx(20);

    public WrapFragmentLayout(Context context) {
        super(context);
        initScroller(context);
    }

    public WrapFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);

    }

    public WrapFragmentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller(context);
    }

    /**
     * Uses raw screen coordinates. lastX and lastY are set only on ACTION_DOWN, so each MOVE is
     * measured against the touch-down point for the whole gesture.
     */
    private void trackSwipe(MotionEvent ev) {
        final int action = ev.getAction();
        final float x = ev.getRawX();
        final float y = ev.getRawY();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = x - lastX;
                float diffY = y - lastY;
                // Acts only when the vertical movement is larger than the horizontal; for example,
                // a 200px drop with 30px sideways counts as a downward drag once it passes 60dp.
                if (Math.abs(diffY) > Math.abs(diffX)) {
                    if (diffY > 0 && diffY > touchSlop * 3) {
                        slide(true);
                    } else if (diffY < 0 && -diffY > touchSlop) {
                        slide(false);
                    }
                }
                break;

        }
    }

    /**
     * Consuming every event makes this view the gesture target when no child takes ACTION_DOWN, so
     * later events, including ACTION_UP, still reach dispatchTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    private void initScroller(Context context) {
        scroller = new Scroller(context);
    }

    /**
     * SHOWN scrolls from y equal to the bar height back to 0; HIDDEN scrolls from 0 up by the bar
     * height and clears settled. computeScroll then steps the scroll on each redraw.
     */
    private void runSlideAnimation() {
        if (scroller != null) {
            switch (state) {
                case TitleBarState.STATE_SHOWN:
                    scroller.startScroll(0, titleBarHeight, 0, -titleBarHeight, SCROLL_DURATION);
                    break;
                case TitleBarState.STATE_HIDDEN:
                    scroller.startScroll(0, 0, 0, titleBarHeight, SCROLL_DURATION);
                    settled = false;
                    break;
            }
            this.invalidate();
        }
    }

    /**
     * Gives the extra bottom extension used by onLayout: the full bar height when HIDDEN or not
     * yet settled after showing, otherwise 0.
     */
    private int getSlideOffset() {
        int offset = 0;
        switch (state) {
            case TitleBarState.STATE_SHOWN:
                if (!settled) {
                    offset = titleBarHeight;
                }
                break;
            case TitleBarState.STATE_HIDDEN:
                offset = titleBarHeight;
                break;
        }
        return offset;
    }

    /**
     * Walks up the parent chain to the nearest WrapFragmentLayout and sets its flag. It returns
     * false if the chain ends with no such layout.
     */
    public static boolean dispatchDisallowIntercept(ViewParent view, boolean disallowIntercept) {
        if (view != null) {
            if (view instanceof WrapFragmentLayout) {
                ((WrapFragmentLayout) view).setDisallowIntercept(disallowIntercept);
                return true;
            } else {
                return dispatchDisallowIntercept(view.getParent(), disallowIntercept);
            }
        }
        return false;
    }

    /**
     * Applies the same rule as getSlideOffset, but adds the offset to a height for onMeasure.
     */
    private int applySlideOffset(int h) {
        switch (state) {
            case TitleBarState.STATE_SHOWN:
                if (!settled) {
                    h += titleBarHeight;
                }
                break;
            case TitleBarState.STATE_HIDDEN:
                h += titleBarHeight;
                break;
        }
        return h;
    }
    /**
     * The state check means repeated MOVE events in one direction start the animation and relayout
     * only once.
     */
    private void slide(boolean down) {
        if (titleBar != null) {
            if (down) {
                if (state != TitleBarState.STATE_SHOWN) {
                    state = TitleBarState.STATE_SHOWN;
                    runSlideAnimation();
                    this.requestLayout();
                }
            } else {
                if (state != TitleBarState.STATE_HIDDEN) {
                    state = TitleBarState.STATE_HIDDEN;
                    runSlideAnimation();
                    this.requestLayout();
                }
            }
        }
    }

    /**
     * The content is added before the title bar, so the bar is drawn on top of it.
     */
    public void setViews(TitleBar bar, View contentView) {
        this.titleBar = bar;
        this.contentView = contentView;
        addView(contentView);
        if (titleBar != null) {
            addView(titleBar);
        }
    }

    /**
     * For example, with a 1920px screen and a 144px bar, the content gets exactly 1776px. When the
     * bar is HIDDEN with the slide flag on, it gets 1920px instead.
     */
    @Override
    protected void onMeasure(int OldwidthMeasureSpec, int OldheightMeasureSpec) {
        int screenWidth = MeasureSpec.getSize(OldwidthMeasureSpec);
        int screenHeight = MeasureSpec.getSize(OldheightMeasureSpec);
        int captionHeight = screenHeight;
        if (titleBar != null && titleBar.getVisibility() != View.GONE) {
            titleBar.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST));
            captionHeight = screenHeight - titleBar.getMeasuredHeight();
            titleBarHeight = titleBar.getMeasuredHeight();
            if (slideEnabled) {
                captionHeight = applySlideOffset(captionHeight);
            }
        }
        if (contentView != null) {
            contentView.measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(captionHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(screenWidth, screenHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int screenWidth = r - l;
        int screenHeight = b - t;
        // l,t,r,b=left,top,right,bottom
        int captionHeight = screenHeight;
        if (titleBar != null && titleBar.getVisibility() != GONE) {
            captionHeight = screenHeight - titleBar.getMeasuredHeight();
        }
        if (contentView != null) {
            int offset = 0;
            if (slideEnabled) {
                offset = getSlideOffset();
            }
            if (contentView != null) {
                try {
                    // The content starts just below the bar, and its bottom extends past the
                    // screen by the offset. For example, it spans 144 to 2064 when hidden, so
                    // scrolling up by 144 fills the view.
                    contentView.layout(0, screenHeight - captionHeight, screenWidth, screenHeight + offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (titleBar != null && titleBar.getVisibility() != GONE) {
            titleBar.layout(0, 0, screenWidth, titleBar.getMeasuredHeight());
        }
    }

    public void setFlipPage(boolean flipPage) {
        this.flipPage = flipPage;
    }

    /**
     * Uses view-local coordinates and returns true only when it consumes the ACTION_UP of a
     * swipe-back.
     */
    public boolean interceptSwipeBack(MotionEvent event) {
        if (flipPage) {
            int action = event.getAction();
            final float x = event.getX();
            final float y = event.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The disallow flag set by a descendant lasts only until the next touch-down.
                    disallowIntercept = false;
                    downX = x;
                    downY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    float xDiff = x - downX;
                    float yDiff = y - downY;
                    // Requires that the vertical drift be under a quarter of the rightward travel;
                    // for example, 300px right with 60px down passes, since 60 is less than 75.
                    if (xDiff > SWIPE_MIN_DISTANCE && (Math.abs(yDiff) < (Math.abs(xDiff) / 4))
                            && !disallowIntercept) {
                        // Posting to the activity's handler runs the pop after the current touch
                        // dispatch has returned.
                        Context context = getContext();
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).getHandler().post(new Runnable() {

                                @Override
                                public void run() {
                                    ((BaseActivity) context).popFragmentOrFinish();
                                }
                            });
                        }
                        // The ACTION_UP is consumed even when the context is not a BaseActivity,
                        // so children never receive it.
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void computeScroll() {
        // Moves the whole layout to the current Scroller position and keeps redrawing until the
        // scroll finishes.
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            if (state == TitleBarState.STATE_SHOWN && scroller.getCurrY() == 0) {
                settled = true;
            }
            this.postInvalidate();
        }
    }

    /**
     * Slide tracking sees every event before children do, and a consumed swipe-back skips the
     * normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (slideEnabled) {
            trackSwipe(ev);
        }
        boolean interceptBack = this.interceptSwipeBack(ev);
        if (interceptBack) {
            return interceptBack;
        }
        // An exception thrown by a child's dispatch is printed and the event is reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    /**
     * GONE takes the bar out of both measure and layout, so the content fills the full height.
     */
    public void setTitleBarVisible(boolean flag) {
        if (titleBar != null) {
            if (flag) {
                titleBar.setVisibility(View.VISIBLE);
            } else {
                titleBar.setVisibility(View.GONE);
            }
            this.requestLayout();
        }
    }
}
