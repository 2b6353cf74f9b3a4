/*
 * Adds keyboard-aware resizing and a bottom-anchored show to BasePopupWindow.
 */
package com.obvadex.renren.android.lib.base.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.obvadex.renren.android.lib.base.utils.BasePopupWindow;

/**
 * Popup shown at the bottom of a parent view, kept above the soft keyboard.
 */
public abstract class BaseBottomPopupWindow extends BasePopupWindow {

    public BaseBottomPopupWindow(Context context) {
        super(context);
        // ADJUST_RESIZE lets the popup shrink with the soft keyboard, so its content stays visible
        // above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void showAtLocation(View parent) {
        // parent only supplies the window. The popup sits at the bottom of that window with no
        // offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
