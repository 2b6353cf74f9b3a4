// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the state of the verification in progress. The service is absent, so no verification is ever
// started: there is no result listener and no order, and the state only changes when asked.
package com.tencent.cloud.huiyansdkface.facelight.process;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public class FaceVerifyProcess {
    private static final FaceVerifyProcess INSTANCE = new FaceVerifyProcess();

    private final FaceVerifyConfig config = new FaceVerifyConfig();
    private ResultListener resultListener;
    private String orderNo;
    private int retryCount;
    private int state;
    private boolean resultReturned;

    /** Receives the result of a verification. */
    public interface ResultListener {
        void onFinish(WbFaceVerifyResult result);
    }

    public static FaceVerifyProcess getInstance() {
        return INSTANCE;
    }

    public FaceVerifyConfig getConfig() {
        return config;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setResultReturned(boolean resultReturned) {
        this.resultReturned = resultReturned;
    }

    public boolean isVerifyFinished() {
        return resultReturned;
    }

    public void changeState(int state) {
        this.state = state;
    }
}
