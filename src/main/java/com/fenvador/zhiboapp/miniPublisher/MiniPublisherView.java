/*
 * A LinearLayout subclass with no behaviour of its own. Its four constructors forward straight to
 * the matching LinearLayout constructors, so it can be created from code or inflated from XML,
 * with or without style attributes.
 */
package com.fenvador.zhiboapp.miniPublisher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MiniPublisherView extends LinearLayout {
    public MiniPublisherView(Context context) {
        super(context);
    }

    public MiniPublisherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniPublisherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MiniPublisherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
