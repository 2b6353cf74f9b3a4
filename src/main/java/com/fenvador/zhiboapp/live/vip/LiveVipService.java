/*
 * Shows the VIP recharge dialog, which never closes on an outside touch, optionally reports its
 * dismissal, and can ignore the back key.
 */
package com.fenvador.zhiboapp.live.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fenvador.zhiboapp.live.view.LiveVipRechargeDialog;

public class LiveVipService {

    public static void showRechargeDialog(Activity activity, boolean cancelAble, DialogInterface.OnDismissListener onDismissListener, Bundle bundle) {
        Dialog dialog = new LiveVipRechargeDialog(bundle,activity, activity);
        dialog.setCanceledOnTouchOutside(false);
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        if (!cancelAble) {
            // Returning true consumes the back key's events, so back cannot close the dialog,
            // while other keys pass through.
            dialog.setOnKeyListener((d, keyCode, event) -> isBackKey(d, keyCode, event));
        }
        dialog.show();
    }

    private static boolean isBackKey(DialogInterface d, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
