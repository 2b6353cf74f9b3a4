/*
 * Subclass that adds no behaviour: both constructors forward to the picker library's WheelView, so
 * layouts can use this package's class name.
 */
package com.fenvador.zhiboapp.ui.emotion.privacyimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The number picker's wheel, as its layout names it.
 */
public class WheelView extends com.meltavex.ui.picker.core.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
