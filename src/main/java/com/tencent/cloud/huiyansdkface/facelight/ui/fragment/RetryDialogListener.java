/*
 * Handles the two buttons of the retry dialog built by RetryDialogRunnable, and reaches the
 * fragment and the stored error details through that runnable. Confirm dismisses the dialog,
 * reports the retry event, marks the fragment as retrying, sets the process to state 2 and calls
 * restartFaceLive. Cancel reports the quit event and passes domain, code, message and desc to
 * FaceFindFragment.access$8800.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ConfirmDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * 可重试dialog的点击事件.
 */

class RetryDialogListener implements ConfirmDialog.OnDialogClickListener {

    final RetryDialogRunnable retryDialogRunnable;

    RetryDialogListener(RetryDialogRunnable retryDialogRunnableParam) {
        retryDialogRunnable = retryDialogRunnableParam;
    }

    @Override
    public void onConfirm() {
        WLogger.d(FaceFindFragment.TAG, "click try again");
        // The dialog is dismissed but the field keeps its value, so a later RetryDialogRunnable
        // shows this same dialog again.
        if (retryDialogRunnable.faceFindFragment.retryDialog != null) {
            retryDialogRunnable.faceFindFragment.retryDialog.dismiss();
        }
        EventReporter.getInstance().trackEvent(retryDialogRunnable.faceFindFragment.getActivity(), "facepage_get_flash_res_retry", null, null);
        retryDialogRunnable.faceFindFragment.isRetry = true;
        retryDialogRunnable.faceFindFragment.mFaceProcess.changeState(2);
        retryDialogRunnable.faceFindFragment.restartFaceLive();
    }

    @Override
    public void onCancel() {
        EventReporter.getInstance().trackEvent(retryDialogRunnable.faceFindFragment.getActivity(), "facepage_get_flash_res_quit", null, null);
        FaceFindFragment.access$8800(retryDialogRunnable.faceFindFragment, retryDialogRunnable.domain, retryDialogRunnable.code,
                retryDialogRunnable.message, retryDialogRunnable.desc);
    }
}
