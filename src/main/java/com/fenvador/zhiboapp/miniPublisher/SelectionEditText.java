/*
 * An EditText that asks its parent to stop or resume intercepting touches on every touch event it
 * dispatches, based on a flag that starts as true. After each touch it handles, it notifies an
 * optional listener, so callers can react to cursor or selection changes made by tapping.
 */
package com.fenvador.zhiboapp.miniPublisher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class SelectionEditText extends EditText {
    private OnSelectionChangedListener selectionListener;
    private boolean disallowIntercept = true;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }


    /**
     * This is the only constructor, so the view can be inflated from XML but not created from a
     * Context alone.
     */
    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // With the default true, a scrolling parent cannot take the gesture while the user drags
        // inside the text. Setting false lets the parent intercept again.
        if (disallowIntercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener runs after super has handled the event, so the selection it reads already
        // reflects the touch. It runs for every touch action, whether or not the selection
        // changed.
        boolean result = super.onTouchEvent(event);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
        return result;
    }

    public void setDisallowInterceptTouchEvent(boolean disallowIntercept){
        this.disallowIntercept = disallowIntercept;
    }

    public void setSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }
}
