/*
 * Shows a privacy-protocol dialog that back and outside taps cannot close. The message text from
 * index 12 to its end is turned into a bold, colored link that opens the privacy URL in a web
 * view. initData reads msgView, so it depends on initView having run first. Confirm stores
 * agreement in SettingManager, dismisses the dialog and notifies the listener; cancel stores
 * refusal and notifies the listener but leaves the dialog open.
 */
package com.fenvador.zhiboapp.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.databinding.DialogUserPrivacyProtocolBinding;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.utils.ConstantUrls;
import com.fenvador.zhiboapp.webview.CommonWebViewActivity;

public class UserPrivacyProtocolDialog extends BaseViewBindingDialog<DialogUserPrivacyProtocolBinding> implements View.OnClickListener {

    /**
     * Assigned in initView; null until then.
     */
    private TextView msgView;
    private TextView confirmView;
    /**
     * Optional; both button paths check for null before notifying.
     */
    private onClickListener listener;

    public UserPrivacyProtocolDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DialogUserPrivacyProtocolBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        return DialogUserPrivacyProtocolBinding.inflate(inflater);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData() {

        // Centers the dialog and sizes it to its content; skipped when no window is attached.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // Neither back nor an outside tap closes the dialog, so the user must press one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The message must have at least 12 characters or setSpan throws; e.g. a 30-character
        // message gets link, bold and color on characters 12 to 29.
        SpannableString spannableString = new SpannableString(msgView.getText().toString());
        int end = msgView.getText().toString().length();
        spannableString.setSpan(new CustomUrlSpan(), 12, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置富文本加粗
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 12, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置富文本颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4c84ff"));
        spannableString.setSpan(colorSpan, 12, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgView.setText(spannableString);
        //设置TextView可点击
        msgView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        // Only confirm is wired here; cancel gets its click listener in initView.
        confirmView.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        msgView = findViewById(R.id.tv_dialog_user_privacy_protocol_msg);
        confirmView = findViewById(R.id.tv_dialog_user_privacy_protocol_confirm);
        findViewById(R.id.tv_dialog_user_privacy_protocol_cancle).setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Records refusal but does not dismiss; closing is left to the listener's onCancel.
            case R.id.tv_dialog_user_privacy_protocol_cancle:
                SettingManager.getInstance().setPrivacyProtocolAgreed(false);
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_dialog_user_privacy_protocol_confirm:
                SettingManager.getInstance().setPrivacyProtocolAgreed(true);
                // Dismissed before onConfirm runs, so the listener acts once the dialog is
                // closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clickable span over the message tail; LinkMovementMethod delivers taps on it to onClick.
     */
    public class CustomUrlSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            // Opens the shared web view activity on the privacy URL using the dialog's context.
            if (getContext() != null) {
                CommonWebViewActivity.Companion.launch(getContext(), ConstantUrls.PRIVACY_PROTOCOL_URL);
            }
        }

        /**
         * Overrides without calling super, so the default link color and underline are not
         * applied; the ForegroundColorSpan set in initData supplies the color.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);//去除超链接的下划线
        }
    }

    /**
     * Callback for the two buttons; implementers must supply both methods.
     */
    public static abstract class onClickListener {
        public abstract void onConfirm();
        public abstract void onCancel();
    }

    @Override
    public int getContentLayout() {
        // The same layout that DialogUserPrivacyProtocolBinding inflates.
        return R.layout.dialog_user_privacy_protocol;
    }
}
