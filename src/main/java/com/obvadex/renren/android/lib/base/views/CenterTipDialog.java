/*
 * The setters only store values. bindData, run once when the dialog is first created, copies them
 * into the views, so they must be set before the first show. binding is assigned in getContentView
 * and used in bindData, an order that BaseCenterDialog.onCreate fixes. The title view is always
 * hidden.
 */
package com.obvadex.renren.android.lib.base.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.databinding.LibCommonCenterTipDialogLayoutBinding;

/**
 * Centered confirmation: a tip with a submit button and, when asked, a cancel button. Either
 * button closes it; submit then tells the listener.
 */
public class CenterTipDialog extends BaseCenterDialog {
    private String tip;
    /**
     * Default button labels, used unless setCancelText or setSubmitText replaces them.
     */
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private boolean showCancel = true;
    private ClickMenuListener submitClick;

    public CenterTipDialog(@NonNull Context context) {
        super(context);
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setSubmitClick(ClickMenuListener submitClick) {
        this.submitClick = submitClick;
    }

    private LibCommonCenterTipDialogLayoutBinding binding;

    @Override
    protected View getContentView(ViewGroup parent, LayoutInflater inflater) {
        binding = LibCommonCenterTipDialogLayoutBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void bindData() {
        binding.tvCenterDialogTitle.setVisibility(View.GONE);
        binding.tvCenterDialogTip.setText(tip);
        binding.tvSubmit.setText(submitText);
        binding.tvCancel.setText(cancelText);
        int cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
        binding.tvCancel.setVisibility(cancelVisibility);
        // The divider follows the cancel button, so hiding cancel leaves no stray line.
        binding.btnDivideLine.setVisibility(cancelVisibility);
        // Cancel also tells the listener, through clickCancel, after closing.
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (submitClick != null) {
                submitClick.clickCancel(v);
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            dismiss();
            if (submitClick != null) {
                submitClick.clickSubmit(v);
            }
        });
    }

    /**
     * Told which button closed the dialog.
     */
    public abstract static class ClickMenuListener {
        /**
         * clickSubmit is the one method a listener must write. clickCancel does nothing unless
         * overridden.
         */
        public abstract void clickSubmit(View view);

        public void clickCancel(View view) {
        }
    }
}
