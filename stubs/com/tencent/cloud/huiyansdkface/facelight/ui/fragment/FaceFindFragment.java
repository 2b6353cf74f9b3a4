// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the page that finds the face and runs the liveness check, as the app's classes beside it
// reach it. The service and camera are absent: it shows an empty page and its failure path ends
// the verification.
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Dialog;

import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyConfig;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ConfirmDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class FaceFindFragment extends BaseFragment2 {
    static final String TAG = "FaceFindFragment";

    ConfirmDialog retryDialog;
    Dialog loadingDialog;
    FaceVerifyConfig config = FaceVerifyProcess.getInstance().getConfig();
    FaceVerifyProcess mFaceProcess = FaceVerifyProcess.getInstance();
    boolean isRetry;

    @Override
    public void setFragmentView() {
        hideTitleBar();
    }

    /** Restarts the liveness check; with no camera there is nothing to restart. */
    void restartFaceLive() {
        WLogger.d(TAG, "restartFaceLive");
    }

    /** Ends the verification with the given error. */
    static void access$8800(FaceFindFragment fragment, String domain, String code, String message, String desc) {
        WLogger.e(TAG, domain + " " + code + " " + message + " " + desc);
        fragment.mFaceProcess.setResultReturned(true);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
