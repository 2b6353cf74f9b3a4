/*
 * A TextView that fades to half opacity while pressed and returns to full opacity on release. This
 * gives tap feedback without colour selectors.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SelectorTextView extends TextView {
    public static final float pressedAlpha = 0.5f;

    public SelectorTextView(Context context) {
        this(context, null);
    }

    public SelectorTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle so the view keeps the theme's default TextView look.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SelectorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if(pressed){
            setAlpha(pressedAlpha);
        }else{
            setAlpha(1.0f);
        }
    }
}
