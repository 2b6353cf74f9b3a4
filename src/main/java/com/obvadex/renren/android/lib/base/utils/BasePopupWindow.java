/*
 * Sets up a full-width, focusable popup that closes on an outside touch. It then builds its
 * content and runs the subclass hooks, all inside the constructor.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * PopupWindow base whose content is the layout getContentViews names (0: none, a subclass sets its
 * own in setContentView). Order in the constructor: setContentView, initView, initData,
 * initListener.
 */
public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {
    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background leaves only the content visible while still giving the popup
        // a background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This runs in the superclass constructor, so subclass fields, even those with
        // initialisers, are not yet assigned when getContentViews and the init hooks run.
        int layout = getContentViews();
        View view = layout != 0
                ? LayoutInflater.from(context).inflate(layout, null, false)
                : new FrameLayout(context);
        setContentView(view);
        // Reading back getContentView rather than using view means initView receives whatever a
        // subclass's setContentView installed.
        initView(getContentView());
        initData();
        initListener();
    }

    public Context getContext() {
        return context;
    }

    /**
     * @return the content layout's resource id, or 0
     */
    protected abstract int getContentViews();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
