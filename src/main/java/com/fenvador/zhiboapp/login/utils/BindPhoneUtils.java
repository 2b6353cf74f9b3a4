/*
 * Shows a two-button dialog that asks the user to bind a phone number, and starts
 * BindMobileActivity with an empty Bundle when the dialog reports item position 100.
 * showBindPhoneDialog builds the dialog and sends its clicks to onDialogItemClick. It does not
 * show the dialog once the activity is finishing.
 */
package com.fenvador.zhiboapp.login.utils;

import android.app.Activity;
import android.os.Bundle;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity;

public class BindPhoneUtils {

    private BindPhoneUtils() {
    }

    /**
     * Any position other than 100 falls to the default branch and does nothing.
     */
    private static void onDialogItemClick(final Activity activity, int position) {
        switch (position) {
            case 100:
                //绑定手机号
                BindMobileActivity.Companion.start(activity, new Bundle());
                break;
            default:
                break;
        }
    }

    public static void showBindPhoneDialog(final Activity activity) {
        if (activity == null) {
            return;
        }
        IOSChooseDialog dialog = new IOSChooseDialog(activity, RenRenApplication.getContext().getResources().getString(R.string.bind_photo_tost), "放弃", "确定");
        // 设置dialog点击事件
        dialog.setOnItemClickListener(position -> onDialogItemClick(activity, position));

        // Android can throw when a dialog is shown over a finishing activity, so the show is
        // skipped in that case even though the listener is already attached.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
