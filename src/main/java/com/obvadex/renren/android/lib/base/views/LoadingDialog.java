/*
 * A centered loading dialog with a spinning image and an optional hint text, created only through
 * static factories. createLoading only builds the dialog, while showLoading also shows it unless
 * the context is a finishing Activity. getContentView caches the two views, and bindData then uses
 * them to fill the text and start an endless rotation. dismiss stops the rotation before closing.
 */
package com.obvadex.renren.android.lib.base.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.R;

public class LoadingDialog extends BaseCenterDialog {
    private boolean isCancelable;
    private String hintText;
    private ImageView ivLoading;
    private TextView tvLoadingText;

    private LoadingDialog(@NonNull Context context, String hintText, boolean isCancelable) {
        super(context);
        this.isCancelable = isCancelable;
        this.hintText = hintText;
    }

    public static LoadingDialog createLoading(Context context, String hintText) {
        return new LoadingDialog(context, hintText, true);
    }

    public static LoadingDialog createLoading(Context context, String hintText, boolean isCancelable) {
        return new LoadingDialog(context, hintText, isCancelable);
    }

    private Animation getAnimation() {
        // One full turn around the image's own center each second at constant speed. A repeat
        // count of -1 repeats it without end.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(-1);
        return rotate;
    }

    /**
     * 显示加载中,默认可取消
     */
    public static LoadingDialog showLoading(Context context) {
        return showLoading(context, "加载中...", true);
    }
    public static LoadingDialog showLoading(Context context, boolean isCancelable) {
        return showLoading(context, "加载中...", isCancelable);
    }

    public static LoadingDialog showLoading(Context context, String msg) {
        return showLoading(context,msg,true);
    }

    public static LoadingDialog showLoading(Context context, String msg,boolean isCancelable) {
        LoadingDialog creatingDialog = createLoading(context, msg,isCancelable);
        // A finishing Activity gets the dialog back without it being shown, so callers always
        // receive an instance they can dismiss later.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            if (activity.isFinishing()){
                return creatingDialog;
            }
        }
        creatingDialog.show();
        return creatingDialog;
    }

    @Override
    protected void bindData() {
        // A null or empty hint hides the text view rather than leaving an empty line.
        if (!TextUtils.isEmpty(hintText)) {
            tvLoadingText.setText(hintText);
        } else {
            tvLoadingText.setVisibility(View.GONE);
        }
        ivLoading.startAnimation(getAnimation());
    }

    /**
     * Returns the flag passed to the factory. The overloads that leave it out pass true.
     */
    @Override
    public boolean isCancelable() {
        return isCancelable;
    }

    @Override
    public void dismiss() {
        // ivLoading is set only in getContentView, so it is null if the dialog is dismissed before
        // its content was created.
        if (ivLoading != null){
            ivLoading.clearAnimation();
        }
        super.dismiss();
    }

    @Override
    protected View getContentView(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.lib_common_dialog_loading_layout,parent,false);
        ivLoading = view.findViewById(R.id.iv_dialog_loading);
        tvLoadingText = view.findViewById(R.id.tv_dialog_loading_text);
        return view;
    }
}
