package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;

import com.fenvador.zhiboapp.utils.Methods;
import com.meltavex.android.common.pay.IPayListener;

/**
 * Alipay result listener: a success saves way 1. A failure shows its result as a toast, except a
 * result containing status 6001, which is skipped silently.
 */
class RewardMainDialogClosure13x2 implements IPayListener {
    final RewardMainDialogClosure13 closure;

    @Override
    public void onResult(boolean isPay, String result, int requestCode) {
        if (isPay) {
            ((Activity)RewardMainDialog.getContext(closure.dialog)).runOnUiThread(new SaveAlipayPayWayRunnable(this));
        } else if (result != null && !result.contains("resultStatus={6001}")) {
            Methods.showToast(result, false);
        }
    }
    
    RewardMainDialogClosure13x2(RewardMainDialogClosure13 closure) {
        this.closure = closure;
    }
}
