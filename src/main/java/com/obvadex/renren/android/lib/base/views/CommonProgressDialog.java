/*
 * Builds a dialog from a view-binding layout with a message line that disappears when the message
 * is empty; makeDialog creates it and sets the message in one call, and the caller shows it.
 */
package com.obvadex.renren.android.lib.base.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.databinding.DialogCommonProgressLayoutBinding;

/**
 * Centered spinner with a message, shown while a request runs.
 */
public class CommonProgressDialog extends Dialog {
    private final DialogCommonProgressLayoutBinding binding;

    public CommonProgressDialog(@NonNull Context context) {
        super(context, R.style.CommonProgressDialog);
        binding = DialogCommonProgressLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A touch outside does not close it; the back key still can, since a Dialog stays
        // cancelable by default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * @return a dialog, not yet shown, with the message tip (no message when it is empty)
     */
    public static CommonProgressDialog makeDialog(Context context, String tip) {
        CommonProgressDialog dialog = new CommonProgressDialog(context);
        dialog.setMessage(tip);
        return dialog;
    }

    public void setMessage(String tip) {
        binding.tvCommonProgressDialogMsg.setText(tip);
        // GONE rather than INVISIBLE, so an empty message leaves no blank space.
        binding.tvCommonProgressDialogMsg.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }
}
