/*
 * Subclasses build the view in getContentView and fill it in bindData. Both run during onCreate,
 * once, when the dialog is first created, so values set before then are seen by bindData.
 */
package com.obvadex.renren.android.lib.base.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.R;

/**
 * Centered dialog: getContentView gives the content when it is created, then bindData fills it;
 * isCancelable says whether back and an outside touch close it.
 */
public abstract class BaseCenterDialog extends Dialog {

    public BaseCenterDialog(@NonNull Context context) {
        super(context, R.style.Common_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This FrameLayout is never shown. It only gives inflation a parent, so the layout's root
        // size attributes apply.
        FrameLayout parent = new FrameLayout(getContext());
        setContentView(getContentView(parent, LayoutInflater.from(getContext())));
        // One flag sets both, so the dialog closes either by back and an outside touch or by
        // neither.
        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The dialog is centered and sized to its content.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bindData();
    }

    protected abstract View getContentView(ViewGroup parent, LayoutInflater inflater);

    protected abstract void bindData();

    protected boolean isCancelable() {
        return true;
    }
}
