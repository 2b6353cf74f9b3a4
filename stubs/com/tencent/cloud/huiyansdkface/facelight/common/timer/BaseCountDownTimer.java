// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// a count-down timer, on Android's CountDownTimer.
package com.tencent.cloud.huiyansdkface.facelight.common.timer;

import android.os.CountDownTimer;

public abstract class BaseCountDownTimer {
    private final CountDownTimer timer;

    public BaseCountDownTimer(long totalTimeCountInMillis, long countDownTimeInterval) {
        timer = new CountDownTimer(totalTimeCountInMillis, countDownTimeInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                BaseCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                BaseCountDownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
