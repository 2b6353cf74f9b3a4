/*
 * Shows a modal input dialog with an optional message, a SearchEditText and cancel and OK buttons,
 * all taken from one inflated layout. The constructor inflates and wires the views, so the setters
 * can be used before show, and onCreate attaches the root view. A button click hides the keyboard,
 * then calls the plain listener. It then calls the binder listener, but only when a Binder is also
 * set, and that listener reads the typed text through the Binder. show and dismiss act only while
 * the context is an Activity that is not finishing.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.ui.SearchEditText;
import com.meltavex.util.ObvaDexKeyBoardUtilsKt;

public class RewardAnyInputDialog extends Dialog {

    /**
     * Passes the current input text to binder listeners; getText returns null when it was built
     * without a dialog.
     */
    public static class Binder {
        private RewardAnyInputDialog dialog;

        public Binder(RewardAnyInputDialog dialog) {
            this.dialog = dialog;
        }

        public String getText() {
            return dialog != null ? dialog.getInputText() : null;
        }
    }

    public interface BinderOnClickListener {
        void onBinderClick(View view, Binder binder);
    }

    private LayoutInflater inflater;
    private Context context;

    // 弹窗整体view
    private View rootView;
    private View contentLayout;
    // 弹出消息
    private TextView messageView;
    // 主输入框
    private SearchEditText editText;
    // 两侧按钮
    private Button cancelButton;
    private View.OnClickListener cancelListener;
    private BinderOnClickListener cancelBinderListener;
    private Button okButton;
    private View.OnClickListener okListener;
    private BinderOnClickListener okBinderListener;

    private Binder binder;

    /**
     * Views are created here rather than in onCreate, so every setter works on a freshly
     * constructed dialog.
     */
    public RewardAnyInputDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        this.inflater = (LayoutInflater) RenRenApplication.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        initViews(inflater);
    }

    private void initViews(LayoutInflater inflater) {

        // Inflated without a parent; onCreate later makes it the dialog's content view.
        rootView = inflater.inflate(R.layout.reward_any_input_dialog_layout, null);
        contentLayout = rootView.findViewById(R.id.reward_dialog_content_layout);
        messageView = (TextView) rootView.findViewById(R.id.reward_dialog_message_view);
        editText = (SearchEditText) rootView.findViewById(R.id.reward_dialog_edit_text);
        cancelButton = (Button) rootView.findViewById(R.id.reward_dialog_cancel_btn);
        okButton = (Button) rootView.findViewById(R.id.reward_dialog_ok_btn);
        // The left icon stays hidden unless setupEditText receives a non-zero icon id.
        editText.setIsShowLeftIcon(false);
        // 对两个按钮click事件的处理
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点取消的时候也就是退出了dialog，隐藏输入法
                ObvaDexKeyBoardUtilsKt.hideKeyboard(editText, context);
                // Cancel requests dismissal before it notifies any listener. The OK handler below
                // never dismisses, which leaves closing to its listener.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                if (cancelBinderListener != null && binder != null) {
                    cancelBinderListener.onBinderClick(v, binder);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObvaDexKeyBoardUtilsKt.hideKeyboard(editText, context);
                if (okListener != null) {
                    okListener.onClick(v);
                }
                // Fires only when a non-null Binder was passed to setOkBinderAction; with a null
                // binder the listener is skipped even if it is set.
                if (okBinderListener != null && binder != null) {
                    okBinderListener.onBinderClick(v, binder);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // When the context is not an Activity, or the Activity is finishing, the dismiss call is
        // ignored.
        Context activity = context;
        if (activity instanceof Activity && !((Activity) activity).isFinishing()) {
            super.dismiss();
        }
    }

    public SearchEditText getEditText() {
        return editText;
    }

    public String getInputText() {
        // Reads the live editable, so the result includes edits the user made after setupEditText.
        return editText.getEditableText().toString();
    }

    /**
     * 配置editText
     */
    public void setupEditText(String text, String hint, int leftIconId) {
        // An empty text or hint leaves the current value in place, and an icon id of 0 leaves the
        // icon as it is.
        editText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
        if (leftIconId != 0) {
            editText.setIsShowLeftIcon(true);
            editText.setLeftIcon(leftIconId);
        }
    }

    /**
     * 配置message
     */
    public void setMessage(String message) {
        // Unlike the other setters, this makes the view visible even for an empty message.
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    /**
     * 配置取消按钮的文本和动作
     *
     * @param text:                文本
     * @param cancelButtonListener: 无参不需要OnClickListener
     */
    public void setCancelButton(String text, View.OnClickListener cancelButtonListener) {
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
        // Passing null clears any earlier listener; the cancel button still dismisses the dialog.
        this.cancelListener = cancelButtonListener;
    }

    public void setOkBinderAction(BinderOnClickListener listener, Binder binder) {
        // Shares the OK button with setOkButton; both listeners can be set, and the plain one runs
        // first.
        okButton.setVisibility(View.VISIBLE);
        this.okBinderListener = listener;
        this.binder = binder;
    }

    /**
     * 配置OK按钮的文本和动作
     *
     * @param text:              文本
     * @param okButtonListener: 无参不需要OnClickListener
     */
    public void setOkButton(String text, View.OnClickListener okButtonListener) {
        okButton.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            okButton.setText(text);
        }
        this.okListener = okButtonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView already exists from the constructor, so onCreate only attaches it.
        setContentView(rootView);
    }

    @Override
    public void show() {
        Context activity = context;
        // Same guard as dismiss: outside a live Activity the dialog is not shown.
        if (activity instanceof Activity && !((Activity) activity).isFinishing()) {
            super.show();
        }
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnCancelListener cancelCallback;
        private boolean cancelable = false;
        public int style;
        private String title;
        private boolean showLeftIcon = true;
        private String message;
        private String hint;
        private String text;
        private String okText;
        private String cancelText;
        private View.OnClickListener cancelListener;
        private BinderOnClickListener cancelBinderListener;
        private View.OnClickListener okListener;
        private BinderOnClickListener okBinderListener;
        private int leftIcon;
        private int maxLength;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int style) {
            this.context = context;
            this.style = style;
        }


        @SuppressLint("Override")
        public RewardAnyInputDialog create() {
            // Uses the base library's dialog style rather than the style field.
            return createWithStyle(com.obvadex.renren.android.lib.base.R.style.RenrenConceptDialog);
        }

        /**
         * Only the context and the given theme reach the dialog; message, text and listeners are
         * set on the returned dialog through its own setters.
         */
        public RewardAnyInputDialog createWithStyle(int style) {
            RewardAnyInputDialog dialog = new RewardAnyInputDialog(context, style);
            Log.d("RewardAnyInputDialog", "create" + style);
            return dialog;
        }
    }
}
