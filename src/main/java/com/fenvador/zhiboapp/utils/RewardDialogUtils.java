/*
 * Builds and configures four reward dialogs. The input dialog is returned without being shown; the
 * tip, payment-way and remaining-balance dialogs are shown at once. Each one ignores touches
 * outside its window. A boolean argument decides whether BACK may close each dialog; when it may
 * not, a key listener returns true for BACK so the dialog consumes the press.
 */
package com.fenvador.zhiboapp.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.reward.RewardAnyInputDialog;
import com.fenvador.zhiboapp.ui.reward.RewardRemainDialog;
import com.fenvador.zhiboapp.ui.reward.RewardTipDialog;
import com.fenvador.zhiboapp.ui.reward.RewardWayDialog;

public class RewardDialogUtils {

    /**
     * Returns the dialog unshown, so the caller decides when to display it and can read its edit
     * text later; both buttons get null listeners.
     */
    public static RewardAnyInputDialog showAnyInputDialog(Activity activity, String message
            , boolean haveOkButton, String cancelBtnText, boolean haveCancelButton, String okBtnText
            , boolean onkeyBack, String placeHolder, String text, int maxLen) {
        final RewardAnyInputDialog inputDialog = new RewardAnyInputDialog.Builder(activity).create();
        inputDialog.setMessage(message);
        // The input text is centered first, and then setupEditText applies the placeholder,
        // initial text and maxLen.
        inputDialog.getEditText().setGravity(Gravity.CENTER);
        inputDialog.setupEditText(placeHolder, text, maxLen);
        if (haveOkButton) {
            inputDialog.setOkButton(cancelBtnText, null);
        }
        if (haveCancelButton) {
            inputDialog.setCancelButton(okBtnText, null);
        }
        inputDialog.setCanceledOnTouchOutside(false);
        // When onkeyBack is false, only BACK is swallowed; the listener returns false for every
        // other key, so those keys get default handling.
        if (!onkeyBack) {
            inputDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        return inputDialog;
    }

    /**
     * Unlike showAnyInputDialog, this attaches the caller's click listeners and shows the dialog
     * before returning, so the caller keeps no reference to it.
     */
    public static void showTipDialog(Activity activity, String message
            , boolean haveOkButton, String cancelBtnText, View.OnClickListener okClickListener
            , boolean hideCancelBtn, boolean haveCancelButton, String okBtnText
            , View.OnClickListener cancelClickListener, boolean onkeyBack) {
        final RewardTipDialog tipDialog = new RewardTipDialog.Builder(activity).create();
        tipDialog.setMessage(message);
        if (haveOkButton) {
            tipDialog.setOkButton(cancelBtnText, okClickListener);
        }
        // The value of hideCancelBtn is passed to setCancelVisible unchanged.
        tipDialog.setCancelVisible(hideCancelBtn);
        if (haveCancelButton) {
            tipDialog.setCancelButton(okBtnText, cancelClickListener);
        }
        tipDialog.setCanceledOnTouchOutside(false);
        if (!onkeyBack) {
            tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        tipDialog.show();
    }

    /**
     * Creates the dialog directly with the RenrenConceptDialog style and payType. The pay and
     * dismiss listeners are attached only when they are non-null; a null argument leaves that
     * listener unset by this method.
     */
    public static void showWayDialog(Activity activity, String text, RewardWayDialog.IConfirmPay iconfrimpay, int payType, boolean flag, DialogInterface.OnDismissListener listener) {
        RewardWayDialog rewardWayDialog = new RewardWayDialog(activity, R.style.RenrenConceptDialog, payType);
        rewardWayDialog.setCanceledOnTouchOutside(false);
        rewardWayDialog.setMoney(text);
        if(iconfrimpay != null)
            rewardWayDialog.setConfirmPayListener(iconfrimpay);
        if(listener != null)
            rewardWayDialog.setOnDismissListener(listener);
        if(!flag) {
            rewardWayDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent keyevent) {
                    // The BACK press is consumed when flag is false.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        rewardWayDialog.show();
    }

    /**
     * Fills in a dialog that the caller created and passes in, then shows it; the caller keeps the
     * reference.
     */
    public static void showRemainDialog(final RewardRemainDialog remainDialog, BaseActivity activity
            , boolean flag, String money, String text, String countStr, String countDesc) {
        remainDialog.setMoney(money);
        remainDialog.setMoneyTitle(text);
        remainDialog.setCountText(countStr, countDesc);
        //延迟200毫秒,显示Keyboard
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                remainDialog.showKeyboard();
            }
        }, 200L);
        remainDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialoginterface,int keyCode, KeyEvent keyevent) {
                // Only ACTION_DOWN of BACK is handled. With the keyboard open, the press only
                // hides it and is consumed. With it closed, the password input is cleared and
                // false lets default BACK handling go ahead.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyevent.getAction() == KeyEvent.ACTION_DOWN) {
                    if(remainDialog.isKeyboardShown()) {
                        remainDialog.hideKeyboard();
                        return true;
                    } else {
                        remainDialog.setInputPassword("");
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
        remainDialog.setCanceledOnTouchOutside(false);
        // A dialog keeps a single key listener, so when flag is false this one replaces the one
        // above. BACK then only clears the password and is always consumed, on both down and up
        // events, and the keyboard-hiding step no longer runs.
        if(!flag) {
            remainDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent keyevent) {
                    if(keyCode == KeyEvent.KEYCODE_BACK) {
                        remainDialog.setInputPassword("");
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
        remainDialog.show();
    }
}
