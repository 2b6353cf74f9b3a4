package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;
import android.util.Log;

import com.meltavex.android.common.pay.IPayListener;

/**
 * WeChat result listener: only a successful payment saves the pay way; the result text is logged
 * either way and is never shown to the user.
 */
class RewardMainDialogClosure13x1 implements IPayListener {
    final RewardMainDialogClosure13 closure;

    @Override
    public void onResult(boolean isPay, String result, int requestCode) {
        if (isPay) {
            ((Activity)RewardMainDialog.getContext(closure.dialog)).runOnUiThread(new SaveWechatPayWayRunnable(this));
        }
        Log.d("RewardMainDialog", result);
    }
    
    RewardMainDialogClosure13x1(RewardMainDialogClosure13 closure) {
        this.closure = closure;
    }
}
