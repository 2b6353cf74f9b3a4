package com.fenvador.zhiboapp.ui.reward;

/**
 * After a successful WeChat payment, stores way 2 through the owning dialog.
 */
class SaveWechatPayWayRunnable implements Runnable {
    final RewardMainDialogClosure13x1 listener;

    @Override
    public void run() {
        RewardMainDialogClosure13 closure = listener.closure;
        RewardMainDialog.savePayWayFrom(closure.dialog, closure.validateCode, 2);
    }
    
    SaveWechatPayWayRunnable(RewardMainDialogClosure13x1 listener) {
        this.listener = listener;
    }
}
