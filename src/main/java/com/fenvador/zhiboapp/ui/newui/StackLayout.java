/*
 * Holds the fragment views of one activity side by side, each one page wide, and animates
 * switching between them by scrolling horizontally. A caller sets the animation type through
 * setAnimationType and then calls addView: PUSH appends the new view on the right and scrolls
 * toward it, POP inserts it on the left and scrolls back, and NOTHING replaces all children at
 * once. computeScroll drives the 300 ms scroll, then removes the old views, resets the type and
 * fires the queued listeners once.
 */
package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.FragmentManager;
import com.fenvador.zhiboapp.ui.base.fragment.FragmentManager.AnimationType;

import java.util.HashSet;
import java.util.Set;

public class StackLayout extends ViewGroup {

    private BaseActivity activity = null;
    private boolean animationEnabled = true;

    private FragmentManager fragmentManager;
    private FragmentManager.AnimationType animationType = FragmentManager.AnimationType.NOTHING;
    private Scroller scroller = null;
    private boolean scrolling = false;
    /**
     * Listeners queued by setAnimationType; each runs once, from the cleanup that computeScroll
     * posts when no scroll is in progress, and then the set is cleared.
     */
    private Set<FragmentManager.AnimationRunningListener> animationListeners = new HashSet<FragmentManager.AnimationRunningListener>();
    /**
     * Children replaced by a newer addView; they stay attached during the scroll so both pages are
     * visible, and are removed once it finishes.
     */
    private Set<View> viewsToRemove = new HashSet<View>();

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindActivity(context);
    }

    private void bindActivity(Context context) {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            this.fragmentManager = activity.getCustomFragmentManager();
        }
    }

    public void addView(View child) {
        Log.v("layoutTest", "addView " + child);

        // 把child从parent中移除
        ViewGroup parent = (ViewGroup) child.getParent();
        // A view can have only one parent, so it is detached from any current one first.
        if (parent != null) {
            parent.removeView(child);
        }

        if (scroller != null) {
            // Any scroll still running is cut short so the new transition starts from a finished
            // state.
            scroller.forceFinished(true);
        }

        // 根据动画类型来清理视图
        if (getChildCount() < 1) {
            animationType = FragmentManager.AnimationType.NOTHING;
        } else {
            for (int i = 0; i < getChildCount(); ++i) {
                View v = getChildAt(i);
                if (v != null)
                    v.clearAnimation();

                if (child != v) {
                    viewsToRemove.add(v);
                }
            }
        }

        // Covers a child being re-added while it is still queued for removal from an earlier
        // switch.
        viewsToRemove.remove(child);

        Log.v("layoutTest", "animType=" + animationType);

        // 调用父类的方法来正式将子视图添加到ViewGroup中
        if (animationType == AnimationType.POP) {
            // POP puts the new page at index 0, to the left of the old one, because onLayout
            // places child i at i times the width.
            super.addView(child, 0);
            scrolling = true;
        } else if (animationType == AnimationType.PUSH) {
            super.addView(child);
            scrolling = true;
        } else {
            // Without animation old views are dropped at once, so viewsToRemove is emptied as
            // well.
            removeAllViews();
            viewsToRemove.clear();
            super.addView(child);
            scrolling = false;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        getChildCount();
        // The scroll starts on the first computeScroll after addView: linear, from 0 to one page
        // width, over 300 ms.
        if (scrolling) {
            scroller = new Scroller(this.getContext(),
                    new LinearInterpolator());
            scroller.startScroll(0, 0, getWidth(), 0, 300);
            scrolling = false;
        }
        if (scroller != null && scroller.computeScrollOffset()) {
            if (animationType == AnimationType.POP) {
                // POP runs scrollX from the width down to 0, revealing the left page; PUSH runs it
                // from 0 up to the width; e.g. with width 1080, a halfway currX of 540 gives
                // scrollX 540 in both.
                scrollTo(getWidth() - scroller.getCurrX(), 0);
            } else if (animationType == AnimationType.PUSH) {
                scrollTo(scroller.getCurrX(), 0);
            }
            this.postInvalidate();
        } else if (animationListeners.size() > 0 || viewsToRemove.size() > 0) {
            // Cleanup is posted to run after the current draw pass rather than inside it.
            post(new Runnable() {
                @Override
                public void run() {
                    // Old pages are dropped only when a finished scroll left more than one child;
                    // scrolling back to 0 then shows the remaining page at index 0.
                    if (getChildCount() > 1
                            && scroller != null
                            && scroller.isFinished()) {
                        for (View view : viewsToRemove) {
                            removeView(view);
                        }
                        viewsToRemove.clear();
                        scrollTo(0, 0);
                        Log.v("layoutTest", "end scroll");
                    }

                    // The type and listeners are reset even when no views were removed, so each
                    // transition's listeners fire once.
                    animationType = AnimationType.NOTHING;

                    for (FragmentManager.AnimationRunningListener listener : animationListeners) {
                        listener.onAnimationRun();
                    }
                    animationListeners.clear();
                }
            });
        }
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setAnimationEnabled(boolean enable) {
        animationEnabled = enable;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Pages sit in a horizontal row, child i spanning i*width to (i+1)*width, so scrollX
            // selects which page shows.
            child.layout(i * width, 0, (i + 1) * width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Giving each child exact pixel LayoutParams makes measureChild derive exact specs of
            // the parent's size, whatever spec is passed in.
            getChildAt(i).setLayoutParams(
                    new ViewGroup.LayoutParams(width, height));
            measureChild(getChildAt(i), width, height);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setAnimationType(FragmentManager.AnimationType type, FragmentManager.AnimationRunningListener listener) {
        // The requested type is first passed through the fragment manager; when animations are
        // disabled it becomes NOTHING, but the listener is still queued and fires after the next
        // draw.
        this.animationType = this.fragmentManager.resolveAnimationType(type);
        if (listener != null) {
            this.animationListeners.add(listener);
        }

        if(!animationEnabled){
            this.animationType = AnimationType.NOTHING;
        }

        FragmentManager.AnimationType defaultType = AnimationType.NOTHING;
    }

}
