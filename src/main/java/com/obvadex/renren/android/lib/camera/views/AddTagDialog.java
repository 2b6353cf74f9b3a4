/*
 * Shows a bottom popup with one text field for entering an image tag and reports the result
 * through OnAddTagListener. initView binds the inflated layout, initListener wires the confirm
 * button to onViewClicked, and initData resizes the window for the keyboard and opens it on the
 * field. A confirm with non-blank text passes the trimmed text to onConfirm and then dismisses.
 * Any other dismissal closes the keyboard and calls onCancelClick, and a confirm is never followed
 * by onCancelClick.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.utils.UIUtils;
import com.obvadex.renren.android.lib.base.views.BaseBottomPopupWindow;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.databinding.DialogImageEditAddTagBinding;

/**
 * 图片编辑添加标签弹窗
 **/
public class AddTagDialog extends BaseBottomPopupWindow {

    /**
     * Set in initView; initListener and every later method read it, so initView must run before
     * them.
     */
    DialogImageEditAddTagBinding binding;

    private OnAddTagListener onAddTagListener;

    public AddTagDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentViews() {
        return R.layout.dialog_image_edit_add_tag;
    }

    @Override
    protected void initView(View contentView) {
        binding = DialogImageEditAddTagBinding.bind(contentView);
    }

    @Override
    protected void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.tv_edit_image_add_tag_confirm}) {
            binding.getRoot().findViewById(id).setOnClickListener(this::onViewClicked);
        }

    }

    @Override
    protected void initData() {
        //在PopupWindow里面就加上下面代码，让键盘弹出时，不会挡住pop窗口。
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The keyboard is opened only when the input field exists.
        if (binding.etEditImageAddTag != null) {
            UIUtils.openKeybord(binding.etEditImageAddTag, context);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit_image_add_tag_confirm) {
            // Blank or whitespace-only input is ignored and the popup stays open, because
            // getInputText trims before this check.
            if (TextUtils.isEmpty(getInputText())) {
                return;
            }
            if (onAddTagListener != null) {
                onAddTagListener.onConfirm(getInputText());
            }
            // The listener is let go first, so that dismiss() does not report a cancel that would
            // remove the confirmed tag.
            onAddTagListener = null;
            dismiss();
        }
    }

    /**
     * Trims surrounding whitespace, so "  cat " is passed on as "cat".
     */
    private String getInputText() {
        return binding.etEditImageAddTag.getText().toString().trim();
    }

    /**
     * Every dismissal closes the keyboard and notifies onCancelClick, except after a confirm.
     */
    @Override
    public void dismiss() {
        if (binding.etEditImageAddTag != null) {
            UIUtils.closeKeybord(binding.etEditImageAddTag, context);
        }
        if (onAddTagListener != null) {
            onAddTagListener.onCancelClick();
        }
        super.dismiss();
    }

    public interface OnAddTagListener {
        void onConfirm(String inputText);

        void onCancelClick();
    }

    /**
     * A confirm clears this field, so a listener must be set again before the popup is reused if
     * it should hear further events.
     */
    public void setOnAddTagListener(OnAddTagListener onAddTagListener) {
        this.onAddTagListener = onAddTagListener;
    }
}
