/*
 * Vertical LinearLayout; the one-argument constructor chains to the two-argument one, so views
 * built in code and views inflated from XML both get vertical orientation.
 */
package com.fenvador.zhiboapp.ui.emotion.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emotion panel's root: a vertical LinearLayout holding the emotion pages and their bar.
 */
public class EmotionLayout extends LinearLayout {

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
