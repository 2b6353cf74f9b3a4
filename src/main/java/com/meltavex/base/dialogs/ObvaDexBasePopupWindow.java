/*
 * A base PopupWindow that subclasses fill by overriding hooks, all of which run from this
 * constructor: a subclass returns a layout id from getContentLayout and reads the stored context
 * and bundle in initData, or later through the getters. Because the hooks run inside the
 * superclass constructor, a subclass's own field initializers have not run yet when its hooks
 * execute, so the hooks must not depend on them.
 */
package com.meltavex.base.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * PopupWindow base: inflates getContentLayout, then hands the context and bundle to initData.
 * Order in the constructor: initView, setContentView, initData, initListener.
 */
public class ObvaDexBasePopupWindow extends PopupWindow {
    private final Context context;
    private final Bundle bundle;

    public ObvaDexBasePopupWindow(Context context, Bundle bundle) {
        super(context);
        this.context = context;
        this.bundle = bundle;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        int layout = getContentLayout(context);
        // A layout id of 0, which is the default, gives an empty FrameLayout as the content
        // instead of inflating a layout.
        View view = layout != 0 && context != null
                ? LayoutInflater.from(context).inflate(layout, null, false)
                : new FrameLayout(context);
        setContentView(view);
        initData(context, bundle);
        initListener();
    }

    public Context getContext() {
        return context;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void initView() {
    }

    public int getContentLayout(Context context) {
        return 0;
    }

    public void initData(Context context, Bundle bundle) {
    }

    public void initListener() {
    }
}
