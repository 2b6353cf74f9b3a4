/*
 * A HorizontalScrollView subclass that adds no behaviour. Its three constructors only forward to
 * the superclass, so it can be created in code or inflated from XML with attributes and a default
 * style.
 */
package com.fenvador.zhiboapp.friends.at.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A list that scrolls sideways: the layouts of the guard, gift ranking, relationship and @-friend
 * headers hold one, and their bindings name it; no code fills it yet.
 */
public class HListView extends HorizontalScrollView {

    public HListView(Context context) {
        super(context);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
