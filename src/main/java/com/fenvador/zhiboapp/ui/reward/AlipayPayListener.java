/*
 * Handles one Alipay payment result for the order response it was built with, and reaches the
 * dialog through that response.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;

import com.fenvador.zhiboapp.utils.Methods;
import com.meltavex.android.common.pay.IPayListener;

/**
 * Alipay result listener: a success saves way 1. A failure shows its result as a toast, except a
 * result containing status 6001, which is skipped silently.
 */
class AlipayPayListener implements IPayListener {
    final RewardOrderResponse orderResponse;

    @Override
    public void onResult(boolean isPay, String result, int requestCode) {
        // On success the save is posted with runOnUiThread, which runs it at once when the caller
        // is already on the UI thread.
        if (isPay) {
            ((Activity)RewardMainDialog.getContext(orderResponse.dialog)).runOnUiThread(new SaveAlipayPayWayRunnable(this));
        } else if (result != null && !result.contains("resultStatus={6001}")) {
            // A failure with a null result shows nothing.
            Methods.showToast(result, false);
        }
    }
    
    AlipayPayListener(RewardOrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }
}
