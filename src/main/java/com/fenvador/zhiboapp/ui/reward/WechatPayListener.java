/*
 * Receives one WeChat payment result for the order response it was built with, and posts the
 * pay-way save to the UI thread on success.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;
import android.util.Log;

import com.meltavex.android.common.pay.IPayListener;

/**
 * WeChat result listener: only a successful payment saves the pay way; the result text is logged
 * either way and is never shown to the user.
 */
class WechatPayListener implements IPayListener {
    /**
     * Gives access to the order's dialog, whose context runs the save.
     */
    final RewardOrderResponse orderResponse;

    @Override
    public void onResult(boolean isPay, String result, int requestCode) {
        if (isPay) {
            ((Activity)RewardMainDialog.getContext(orderResponse.dialog)).runOnUiThread(new SaveWechatPayWayRunnable(this));
        }
        Log.d("RewardMainDialog", result);
    }
    
    WechatPayListener(RewardOrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }
}
