/*
 * Shows the outcome of a face verification and delivers that outcome to the result listener held
 * by the FaceVerifyProcess singleton. onCreate copies the outcome from the fragment arguments, and
 * setFragmentView builds one of three views: local failure, success or server-side failure. The
 * complete and exit buttons, the back key, onStop and onDestroy can each build a
 * WbFaceVerifyResult and call onFinish. They share the finished flag, so the first of them to act
 * wins. Retry instead raises the process retry count and switches back to the live fragment. A
 * failure reason may hold up to three parts separated by semicolons.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.EventReporter;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

/**
 * 人脸识别结果展示页面.
 */
public class FaceResultFragment extends BaseFragment2 {

    private ImageView successIcon;
    private ImageView failIcon;
    private TextView tipText;
    private LinearLayout reasonLayout;
    private TextView reasonText;
    private TextView reasonText2;
    private TextView reasonText3;
    private TextView completeButton;
    private TextView retryButton;
    private TextView exitButton;

    /**
     * Together with localError, this picks both the view and the kind of result; localError is
     * checked first, so it wins when both are true.
     */
    private boolean uploadSuccess;
    private boolean localError;
    private int errorCode;
    private String faceCode, faceMsg, showMsg, sign;
    private RiskInfo riskInfo;
    private String similarity, liveRate;
    /**
     * Compared with "0" to decide whether retry is offered; both failure views call equals on it,
     * so that argument must be present.
     */
    private String isRetry;
    private String userImage;

    /**
     * Set in onCreate to the shared process, which holds the listener, order number, retry count
     * and config.
     */
    private FaceVerifyProcess faceProcess;
    /**
     * finished is set by the first button or back-key action and turns every later action,
     * including notifyResult, into a no-op; retried is set by the retry button.
     */
    private boolean finished, retried;

    @Override
    public void setFragmentView() {
        WLogger.d("FaceResultFragment", "setFragmentView");
        // The result layout must be added before initViews, since initViews looks up its views in
        // the container.
        addLayout(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews();
    }

    private void initViews() {
        WLogger.d("FaceResultFragment", "init");
        successIcon = findView(R.id.verify_result_sucess);
        failIcon = findView(R.id.verify_result_fail);
        tipText = findView(R.id.tip_type);
        reasonLayout = findView(R.id.reasonLl);
        reasonText = findView(R.id.reason);
        reasonText2 = findView(R.id.reason2);
        reasonText3 = findView(R.id.reason3);
        completeButton = findClickableView(R.id.complete_button);
        retryButton = findClickableView(R.id.retry_button);
        exitButton = findClickableView(R.id.exit_button);
        if (localError) {
            showLocalFailView();
        } else if (uploadSuccess) { // 扫脸成功
            showSuccessView();
        } else { // 扫脸失败
            showCodeFailView();
        }
    }

    /**
     * 扫脸成功
     */
    private void showSuccessView() {
        tipText.setText(R.string.wbcf_verify_success);
        successIcon.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 本地端扫脸失败
     */
    private void showLocalFailView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        // With isRetry "0" the retry button is hidden and the exit button gets white text and the
        // button background. Otherwise retry is offered while fewer than three retries have been
        // made: a count of 2 shows it and a count of 3 hides it.
        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorValue(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (faceProcess.getRetryCount() < 3) {
                // 允许重试
                retryButton.setVisibility(View.VISIBLE);
            } else {
                // 达到最大重试次数则不展示重试按钮
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);

        WLogger.d("FaceResultFragment", "本地错误！" + "errorCode=" + faceCode + "; errorMsg=" + faceMsg + "; showMsg=" + showMsg);
        //按分号拆分展示详细原因
        if (showMsg.contains(";")) {
            int i = showMsg.indexOf(";");
            String reason1 = showMsg.substring(0, i);
            String temp = showMsg.substring(i + 1);
            WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                i = temp.indexOf(";");
                String reason2 = temp.substring(0, i);
                temp = temp.substring(i + 1);
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                String reason3 = temp.replaceAll(";", "");
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
                // Returning here skips the hiding of reasonText3 at the end, so all three lines
                // stay visible.
                return;
            } else {
                WLogger.d("FaceResultFragment", "no more msg! reason2=" + temp);
                reasonText.setText(reason1);
                reasonText2.setText(temp);
            }
        } else {
            reasonText.setText(showMsg);
            reasonText2.setVisibility(View.GONE);
        }
        reasonText3.setVisibility(View.GONE);

    }

    /**
     * 已经生成faceCode，对应扫脸校验失败（根据faceCode错误码类型做区分展示）
     */
    private void showCodeFailView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        // Uses the same retry rule as the local failure view: no retry when isRetry is "0", and
        // otherwise retry only while the count is below three.
        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorValue(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (faceProcess.getRetryCount() < 3) {
                // 允许重试
                retryButton.setVisibility(View.VISIBLE);
            } else {
                // 达到最大重试次数则不展示重试按钮
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);

        // A null faceCode, or a null faceMsg, falls back to the generic error text on a single
        // line.
        if (faceCode != null) {
            // These two codes show the fixed request-failure text instead of faceMsg.
            if (faceCode.equals("51100") || faceCode.equals("51200")) {
                WLogger.d("FaceResultFragment", "faceCode=" + faceCode + ";faceMsg=" + faceMsg);
                reasonText.setText(getStringValue(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);
            } else {
                if (faceMsg != null) {
                    WLogger.d("FaceResultFragment", "faceMsg=" + faceMsg);
                    // Split the same way as showMsg in the local failure view, into up to three
                    // lines.
                    if (faceMsg.contains(";")) {
                        int i = faceMsg.indexOf(";");
                        String reason1 = faceMsg.substring(0, i);
                        String temp = faceMsg.substring(i + 1);
                        WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
                        if (temp.contains(";")) {
                            i = temp.indexOf(";");
                            String reason2 = temp.substring(0, i);
                            temp = temp.substring(i + 1);
                            WLogger.d("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                            String reason3 = temp.replaceAll(";", "");
                            WLogger.d("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
                            reasonText.setText(reason1);
                            reasonText2.setText(reason2);
                            reasonText3.setText(reason3);
                            return;
                        } else {
                            WLogger.d("FaceResultFragment", "no more msg! reason2=" + temp);
                            reasonText.setText(reason1);
                            reasonText2.setText(temp);
                        }
                    } else {
                        reasonText.setText(faceMsg);
                        reasonText2.setVisibility(View.GONE);
                    }
                } else {
                    WLogger.e("FaceResultFragment", "faseMsg is null！");
                    reasonText.setText(getStringValue(R.string.wbcf_error_msg));
                    reasonText2.setVisibility(View.GONE);
                }
            }
        } else {
            WLogger.e("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
            reasonText.setText(getStringValue(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }
        // Reached in every case except the three-part split, which returns early.
        reasonText3.setVisibility(View.GONE);
    }

    /**
     * Delivers the result for whichever of the three cases applies, unless a button or the back
     * key has already set finished, and returns whether it acted. It marks the process result as
     * returned even when no listener is set. It does not set finished itself, so the caller
     * decides what follows.
     */
    private boolean notifyResult() {
        WLogger.d("FaceResultFragment", "checkIsNeedReturn");
        if (finished) {
            WLogger.d("FaceResultFragment", "click page btn,no more operates!");
            return false;
        }
        faceProcess.setResultReturned(true);
        if (localError) {
            if (faceProcess.getResultListener() != null) {
                WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                faceVerifyResult.setIsSuccess(false);
                faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                faceVerifyResult.setSign(sign);
                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setLiveRate(liveRate);
                faceVerifyResult.setSimilarity(similarity);
                //错误回传
                WbFaceError wbFaceError = new WbFaceError();
                wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                wbFaceError.setCode(faceCode);
                wbFaceError.setDesc(showMsg);
                wbFaceError.setReason(faceMsg);
                faceVerifyResult.setError(wbFaceError);
                faceProcess.getResultListener().onFinish(faceVerifyResult);
            }
        } else {
            if (uploadSuccess) {
                if (faceProcess.getResultListener() != null) {
                    WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                    faceVerifyResult.setIsSuccess(true);
                    faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                    faceVerifyResult.setSign(sign);
                    faceVerifyResult.setRiskInfo(riskInfo);
                    faceVerifyResult.setLiveRate(liveRate);
                    faceVerifyResult.setSimilarity(similarity);
                    // The captured user image is sent only when the config asks for it.
                    if (faceProcess.getConfig().isReturnUserImage()) {
                        faceVerifyResult.setUserImageString(userImage);
                    }
                    faceVerifyResult.setError(null);
                    faceProcess.getResultListener().onFinish(faceVerifyResult);
                }
            } else {
                if (faceProcess.getResultListener() != null) {
                    WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                    faceVerifyResult.setIsSuccess(false);
                    faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                    faceVerifyResult.setSign(sign);
                    faceVerifyResult.setRiskInfo(riskInfo);
                    faceVerifyResult.setLiveRate(liveRate);
                    faceVerifyResult.setSimilarity(similarity);
                    //错误回传
                    WbFaceError wbFaceError = new WbFaceError();
                    // For 51100 and 51200 the code itself is used as the domain; any other code,
                    // including null, gives the compare-server domain.
                    wbFaceError.setDomain("51100".equals(faceCode) || "51200".equals(faceCode) ? faceCode : "WBFaceErrorDomainCompareServer");
                    wbFaceError.setCode(faceCode);
                    wbFaceError.setDesc(showMsg);
                    wbFaceError.setReason(faceMsg);
                    faceVerifyResult.setError(wbFaceError);
                    faceProcess.getResultListener().onFinish(faceVerifyResult);
                }
            }
        }
        return true;
    }

    /**
     * Takes focus in touch mode so the view receives key events. It is called from every onResume,
     * which sets the listener anew.
     */
    private void listenBackKey() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key release is handled, so one back press acts once; other keys return
                // false and keep their default handling.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                } else {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:                    //监听返回键
                            // Once finished is set, returning false leaves the back press to
                            // normal handling.
                            if (finished) {
                                return false;
                            } else {
                                finished = true;
                            }
                            // On success the listener is called first and the activity is checked
                            // afterwards; on failure a missing activity returns before any result
                            // is sent.
                            if (uploadSuccess) { // 结果成功
                                faceProcess.setResultReturned(true);
                                if (faceProcess.getResultListener() != null) {
                                    WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                                    faceVerifyResult.setIsSuccess(true);
                                    faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                                    faceVerifyResult.setSign(sign);
                                    faceVerifyResult.setRiskInfo(riskInfo);
                                    faceVerifyResult.setLiveRate(liveRate);
                                    faceVerifyResult.setSimilarity(similarity);
                                    faceVerifyResult.setError(null);
                                    faceProcess.getResultListener().onFinish(faceVerifyResult);
                                }
                                if (getActivity() == null) {
                                    return true;
                                }
                            } else { // 结果失败
                                if (getActivity() == null) {
                                    return true;
                                }
                                faceProcess.setResultReturned(true);
                                if (faceProcess.getResultListener() != null) {
                                    WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                                    faceVerifyResult.setIsSuccess(false);
                                    faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                                    faceVerifyResult.setSign(sign);
                                    faceVerifyResult.setRiskInfo(riskInfo);
                                    faceVerifyResult.setLiveRate(liveRate);
                                    faceVerifyResult.setSimilarity(similarity);
                                    //错误回传
                                    WbFaceError wbFaceError = new WbFaceError();
                                    // Local errors use the native-process domain; otherwise 51100
                                    // and 51200 use the code itself and every other code uses the
                                    // compare-server domain.
                                    wbFaceError.setDomain(localError ? "WBFaceErrorDomainNativeProcess" : ("51100".equals(faceCode) || "51200".equals(faceCode) ? faceCode : "WBFaceErrorDomainCompareServer"));
                                    wbFaceError.setCode(faceCode);
                                    wbFaceError.setDesc(showMsg);
                                    wbFaceError.setReason(faceMsg);
                                    faceVerifyResult.setError(wbFaceError);
                                    faceProcess.getResultListener().onFinish(faceVerifyResult);
                                }
                            }
                            // The activity closes with finished already set, so the notifyResult
                            // in onStop sends nothing a second time.
                            getActivity().finish();
                            return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the retry branch fills this bundle.
        Bundle bundle = new Bundle();
        int id = v.getId();
        // Complete reports success, with the user image when the config asks for it, then falls
        // through to finish the activity at the end.
        if (id == R.id.complete_button) { // 完成
            WLogger.d("FaceResultFragment", "complete_button click:" + finished);
            if (finished) {
                return;
            } else {
                finished = true;
            }
            WLogger.d("FaceResultFragment", "complete_button click return");
            faceProcess.setResultReturned(true);
            if (faceProcess.getResultListener() != null) {
                WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                faceVerifyResult.setIsSuccess(true);
                faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                faceVerifyResult.setSign(sign);
                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setLiveRate(liveRate);
                faceVerifyResult.setSimilarity(similarity);
                if (faceProcess.getConfig().isReturnUserImage()) {
                    faceVerifyResult.setUserImageString(userImage);
                }
                faceVerifyResult.setError(null);
                faceProcess.getResultListener().onFinish(faceVerifyResult);
            }
            if (getActivity() == null) {
                return;
            }
        } else if (id == R.id.retry_button) { // 重试
            // Retry delivers no result. It raises the shared retry count (for example from 0 to
            // 1), reports the event and replaces this fragment with the live fragment, with
            // isTryAgain set. finished stays true, so in the onStop and onDestroy that follow the
            // switch notifyResult returns false and the activity is not finished.
            WLogger.d("FaceResultFragment", "retry_button click:" + finished);
            if (finished) {
                return;
            } else {
                finished = true;
            }
            retried = true; // 点击了重试操作
            int retryCount = faceProcess.getRetryCount();
            WLogger.d("FaceResultFragment", "origin retryCount=" + retryCount);
            retryCount++;
            WLogger.d("FaceResultFragment", "after click retryCount=" + retryCount);
            faceProcess.setRetryCount(retryCount);
            EventReporter.getInstance().trackEvent(getActivity(), "resultpage_retry_clicked", "retryCount=" + retryCount, null);
            bundle.putBoolean("isTryAgain", true);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, bundle);
            return;
        } else if (id == R.id.exit_button) { // 退出
            WLogger.d("FaceResultFragment", "exit_button click:" + finished);
            if (finished) {
                return;
            } else {
                finished = true;
            }
            // Unlike complete, exit checks for the activity before marking the result returned, so
            // without an activity nothing is delivered.
            if (getActivity() == null) {
                return;
            }
            faceProcess.setResultReturned(true);
            if (localError) {
                // Without a listener the activity simply closes.
                if (faceProcess.getResultListener() == null) {
                    getActivity().finish();
                    return;
                }
                WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                faceVerifyResult.setIsSuccess(false);
                faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                faceVerifyResult.setSign(sign);
                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setLiveRate(liveRate);
                faceVerifyResult.setSimilarity(similarity);
                //错误回传
                WbFaceError wbFaceError = new WbFaceError();
                wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                wbFaceError.setCode(faceCode);
                wbFaceError.setDesc(showMsg);
                wbFaceError.setReason(faceMsg);
                faceVerifyResult.setError(wbFaceError);
                faceProcess.getResultListener().onFinish(faceVerifyResult);
            } else {
                if (faceProcess.getResultListener() == null) {
                    getActivity().finish();
                    return;
                }
                WbFaceVerifyResult faceVerifyResult = new WbFaceVerifyResult();
                faceVerifyResult.setIsSuccess(false);
                faceVerifyResult.setOrderNo(faceProcess.getOrderNo());
                faceVerifyResult.setSign(sign);
                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setLiveRate(liveRate);
                faceVerifyResult.setSimilarity(similarity);
                //错误回传
                WbFaceError wbFaceError = new WbFaceError();
                // 51100 and 51200 get the compare-network domain with the fixed request-failure
                // text as desc. Other codes get the compare-server domain with faceMsg as desc. In
                // both cases faceMsg is the reason.
                if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                    wbFaceError.setDomain("WBFaceErrorDomainCompareNetwork");
                    wbFaceError.setCode(faceCode);
                    wbFaceError.setDesc(getStringValue(R.string.wbcf_request_fail));
                } else {
                    wbFaceError.setDomain("WBFaceErrorDomainCompareServer");
                    wbFaceError.setCode(faceCode);
                    wbFaceError.setDesc(this.faceMsg);
                }
                wbFaceError.setReason(faceMsg);
                faceVerifyResult.setError(wbFaceError);
                faceProcess.getResultListener().onFinish(faceVerifyResult);
            }
        } else {
            // Clicks on any other view do nothing and leave the activity open.
            return;
        }

        // Reached only from the complete and exit branches.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLogger.d("FaceResultFragment", "onCreate");
        // Without arguments every field keeps its default: both flags are false, so the
        // server-failure view is built, and all strings stay null.
        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            uploadSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = bundle.getBoolean("faceLocalError");
            showMsg = bundle.getString("faceShowMsg");
            errorCode = bundle.getInt("errorCode");
            faceCode = bundle.getString("faceCode");
            faceMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            riskInfo = (RiskInfo) bundle.getSerializable("riskInfo");
            liveRate = bundle.getString("liveRate");
            similarity = bundle.getString("similiraty");
            isRetry = bundle.getString("isRetry");
            userImage = bundle.getString("userImage");
        }
        faceProcess = FaceVerifyProcess.getInstance();
        WLogger.d("FaceResultFragment", "onCreate finish");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d("FaceResultFragment", "onDestroy");
        // Nothing is sent once the process reports the verification finished. Otherwise
        // notifyResult delivers the result, provided no action has set finished yet.
        if (faceProcess.isVerifyFinished()) {
            return;
        }
        if (notifyResult()) {
            WLogger.d("FaceResultFragment", "onDestroy return");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WLogger.d("FaceResultFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceResultFragment", "onResume");
        // Registering the back-key listener again keeps this view focused each time the fragment
        // returns to the foreground.
        listenBackKey();
    }

    @Override
    public void onStop() {
        super.onStop();
        WLogger.d("FaceResultFragment", "onStop");
        // Leaving the page without pressing a button, for example by sending the app to the
        // background, delivers the result here and closes the activity. After a button or back-key
        // action, finished makes this call do nothing.
        if (notifyResult()) {
            WLogger.d("FaceResultFragment", "onStop return");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

}
