/*
 * Unlike BaseCenterDialog, all setup runs in the constructor. Subclass fields are therefore still
 * unset while getContentLayout, getWidthRatio and the init hooks run, so these may rely only on
 * constants or superclass state. The window width comes from getWidthRatio, and the height always
 * wraps the content.
 */
package com.obvadex.renren.android.lib.base.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.meltavex.util.ObvaDexDimensionUtilsKt;
import com.obvadex.renren.android.lib.base.R;

/**
 * Dialog base: the content is the layout getContentLayout names (0: none, a subclass sets its own
 * in setContentView); then initView, initData and initListener run, all in the constructor. The
 * width is getWidthRatio of the screen's, or wraps the content when that is 0.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.Common_Dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int layout = getContentLayout();
        View view = layout != 0
                ? LayoutInflater.from(context).inflate(layout, null, false)
                : new FrameLayout(context);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Any ratio that is not above 0 wraps the content. If getScreenSize returns 1080 and
            // the ratio is 0.8, the width is 864, with the product truncated.
            float ratio = getWidthRatio();
            params.width = ratio > 0
                    ? (int) (ObvaDexDimensionUtilsKt.getScreenSize(context, true) * ratio)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // initView gets the window's content frame, which holds the inflated layout, not the
        // layout's own root.
        initView(findViewById(android.R.id.content));
        initData();
        initListener();
    }

    /**
     * @return the content layout's resource id, or 0
     */
    public abstract int getContentLayout();

    /**
     * @return the dialog's width as a part of the screen's, 0 to wrap the content
     */
    public float getWidthRatio() {
        return 0f;
    }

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
