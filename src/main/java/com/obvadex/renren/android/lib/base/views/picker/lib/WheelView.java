/*
 * Adds no behaviour to the library wheel it extends; both constructors pass straight through to
 * it.
 */
package com.obvadex.renren.android.lib.base.views.picker.lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pickers' wheel, as their layouts name it.
 */
public class WheelView extends com.meltavex.ui.picker.core.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
