/*
 * Provides a full-width dialog at the bottom of the screen. The subclass supplies the view and
 * optionally initData. onCreate, which runs once when the dialog is first created, lays out the
 * window.
 */
package com.obvadex.renren.android.lib.base.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.R;

/**
 * Dialog at the bottom of the screen, full width: getContentView gives the content when it is
 * created, then initData fills it.
 */
public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context, R.style.Common_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because the platform rejects
        // it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is called at create time rather than in the constructor, so a subclass's own fields
        // are already set.
        setContentView(getContentView());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The window gets full width, content height and a 0.3 dim behind it. When the window
            // is null, these settings are skipped.
            params.dimAmount = 0.3f;
            window.setAttributes(params);
        }
        initData();
    }

    protected abstract View getContentView();

    protected void initData() {
    }
}
