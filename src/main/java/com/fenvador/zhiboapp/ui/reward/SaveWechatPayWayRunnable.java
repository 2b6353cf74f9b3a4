/*
 * Counterpart of the Alipay runnable for a WechatPayListener: saves pay way 2 for the listener's
 * order, starting the same pay check.
 */
package com.fenvador.zhiboapp.ui.reward;

class SaveWechatPayWayRunnable implements Runnable {
    final WechatPayListener listener;

    @Override
    public void run() {
        RewardOrderResponse orderResponse = listener.orderResponse;
        RewardMainDialog.savePayWayFrom(orderResponse.dialog, orderResponse.validateCode, 2);
    }
    
    SaveWechatPayWayRunnable(WechatPayListener listener) {
        this.listener = listener;
    }
}
