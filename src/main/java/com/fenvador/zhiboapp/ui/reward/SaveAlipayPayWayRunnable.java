package com.fenvador.zhiboapp.ui.reward;

/**
 * After a successful Alipay payment, stores way 1 through the owning dialog.
 */
class SaveAlipayPayWayRunnable implements Runnable {
    final RewardMainDialogClosure13x2 listener;

    @Override
    public void run() {
        RewardMainDialogClosure13 closure = listener.closure;
        RewardMainDialog.savePayWayFrom(closure.dialog, closure.validateCode, 1);
    }
    
    SaveAlipayPayWayRunnable(RewardMainDialogClosure13x2 listener) {
        this.listener = listener;
    }
}
