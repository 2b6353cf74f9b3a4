/*
 * An ImageView that drops to half opacity while pressed and returns to full opacity on release.
 * This gives press feedback without a selector drawable.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SelectorImageView extends ImageView {
    public static final float pressedAlpha = 0.5f;
    /**
     * 按下时动态设置透明通道
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if(pressed){
            // This changes the alpha of the whole view, so it also fades any background the view
            // has.
            setAlpha(pressedAlpha);
        }else{
            setAlpha(1.0f);
        }
    }

    public SelectorImageView(Context context) {
        // Each shorter constructor passes through to the three-argument one with no attributes and
        // a default style of 0.
        this(context, null);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
