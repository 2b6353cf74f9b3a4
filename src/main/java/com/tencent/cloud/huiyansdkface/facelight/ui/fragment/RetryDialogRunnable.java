/*
 * Shows the fragment's retry dialog from a Runnable and builds it on first use. The dialog is
 * stored in the fragment's retryDialog field and reused by later runs. The title, message and
 * error details that take effect are therefore those of the runnable that built it, whose listener
 * keeps them. Any loading dialog is closed first so the two are not shown together.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ConfirmDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class RetryDialogRunnable implements Runnable {

    final FaceFindFragment faceFindFragment;
    final String title;
    final String message;
    final String domain;
    final String code;
    final String desc;

    RetryDialogRunnable(FaceFindFragment faceFindFragment, String title, String message, String domain, String code, String desc) {
        super();
        this.faceFindFragment = faceFindFragment;
        this.title = title;
        this.message = message;
        this.domain = domain;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public void run() {
        if (faceFindFragment.retryDialog == null) {
            // With no activity there is no context for the dialog, so nothing is built or shown.
            if (faceFindFragment.getActivity() == null) {
                return;
            }
            if (faceFindFragment.loadingDialog != null) {
                faceFindFragment.loadingDialog.dismiss();
                faceFindFragment.loadingDialog = null;
            }
            // The button labels come from the text settings in the fragment's config, and the
            // window background is set to the translucent color.
            faceFindFragment.retryDialog = new ConfirmDialog(faceFindFragment.getActivity()).setTitleText(title).setMessageText(message)
                    .setConfirmText(faceFindFragment.config.getTextConfig().kyc_try_again).setCancelText(faceFindFragment.config.getTextConfig().kyc_no_more);
            faceFindFragment.retryDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            faceFindFragment.retryDialog.setOnDialogClickListener(new RetryDialogListener(this));
        }
        // Showing is skipped when the activity is gone or finishing, whether the dialog was just
        // built or reused.
        if (faceFindFragment.getActivity() != null && !faceFindFragment.getActivity().isFinishing()) {
            WLogger.d(FaceFindFragment.TAG, "mDialog.show()");
            faceFindFragment.retryDialog.show();
        }
    }
}
