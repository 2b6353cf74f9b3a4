/*
 * Saves pay way 1 for the dialog and identifier held by the listener's order response, which also
 * starts the pay check.
 */
package com.fenvador.zhiboapp.ui.reward;

class SaveAlipayPayWayRunnable implements Runnable {
    final AlipayPayListener listener;

    @Override
    public void run() {
        RewardOrderResponse orderResponse = listener.orderResponse;
        RewardMainDialog.savePayWayFrom(orderResponse.dialog, orderResponse.validateCode, 1);
    }
    
    SaveAlipayPayWayRunnable(AlipayPayListener listener) {
        this.listener = listener;
    }
}
