/*
 * A two-button confirm dialog whose message is rendered as HTML and whose buttons are each hidden
 * when their text is empty. A tap on either button reports CANCEL or CONFIRM to an optional
 * listener and then dismisses the dialog. The view binding is created only in setContentView, so
 * the constructor and initListener need the base dialog to have set the content view before they
 * run.
 */
package com.obvadex.renren.android.lib.base.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.databinding.DialogIosChooseLayoutBinding;

public class IOSChooseDialog extends BaseDialog implements View.OnClickListener {

    public static final int CANCEL = 101;
    public static final int CONFIRM = 100;
    DialogIosChooseLayoutBinding binding;
    private OnItemClickListener onItemClickListener;

    public IOSChooseDialog(@NonNull Context context, String msg, String cancelText, String confirm) {
        super(context);
        // Markup in msg is parsed, so plain text containing angle brackets or ampersands is read
        // as HTML.
        binding.tvDialogIosChooseMsg.setText(Html.fromHtml(msg));
        binding.tvDialogIosChooseCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        binding.tvDialogIosChooseCancel.setText(cancelText);
        binding.tvDialogIosChooseConfirm.setVisibility(TextUtils.isEmpty(confirm) ? View.GONE : View.VISIBLE);
        binding.tvDialogIosChooseConfirm.setText(confirm);
        // The vertical line is shown or hidden together with the cancel button, whatever the
        // confirm text is.
        binding.vDialogIosChooseBottomVerticalLine.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_ios_choose_layout;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {
        binding.tvDialogIosChooseCancel.setOnClickListener(this);
        binding.tvDialogIosChooseConfirm.setOnClickListener(this);
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dialog_ios_choose_cancel) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(CANCEL);
            }
            dismiss();
        } else if (id == R.id.tv_dialog_ios_choose_confirm) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(CONFIRM);
            }
            dismiss();
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        // The binding is made before the base call, so it is ready for anything that runs once the
        // content view is set.
        binding = DialogIosChooseLayoutBinding.bind(view);
        super.setContentView(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        /**
         * Receives CANCEL or CONFIRM, not a list position.
         */
        void onItemClick(int position);
    }
}
