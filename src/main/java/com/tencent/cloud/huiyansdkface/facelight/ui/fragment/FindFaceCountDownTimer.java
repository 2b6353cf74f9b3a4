/*
 * Countdown timer for FaceFindFragment that ignores ticks. When the full time runs out, it logs
 * the timeout and moves the fragment's face process to state 6 through changeState.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.common.timer.BaseCountDownTimer;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class FindFaceCountDownTimer extends BaseCountDownTimer {

    /**
     * Kept so that onFinish can reach the fragment's mFaceProcess.
     */
    final FaceFindFragment faceFindFragment;

    FindFaceCountDownTimer(FaceFindFragment faceFindFragment, long totalTimeCountInMillis, long countDownTimeInterval) {
        super(totalTimeCountInMillis, countDownTimeInterval);
        this.faceFindFragment = faceFindFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        WLogger.d(FaceFindFragment.TAG, "findface timeoutCdt end!");
        this.faceFindFragment.mFaceProcess.changeState(6);
    }
}
