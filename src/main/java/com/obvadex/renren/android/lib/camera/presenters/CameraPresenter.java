/*
 * Presenter for the camera screen that fetches the filter list over the network, runs a
 * three-second countdown and plays a countdown text animation. The fetched filters go into the
 * shared ImageEditManager singleton before the view is told to render them, so the view has to
 * read them from there. Countdown ticks and completion reach the view only while getBaseView() is
 * non-null.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BasePresenter;
import com.obvadex.renren.android.lib.camera.beans.FilterListBean;
import com.obvadex.renren.android.lib.camera.utils.CameraNetWorkUtils;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.meltavex.net.listeners.CommonResponseListener;
import com.meltavex.net.responses.DisposeDataHandle;

public class CameraPresenter extends BasePresenter<ICameraView> {

    public CameraPresenter(@NonNull Context context, ICameraView baseView) {
        super(context, baseView);
    }

    public void getFilters() {
        // On success the filters replace ImageEditManager's list. Failures are ignored, so the
        // view is then never told to refresh.
        CameraNetWorkUtils.getInstance().getFilters(new DisposeDataHandle(new CommonResponseListener<FilterListBean>() {
            @Override
            public void onSuccess(FilterListBean userBean, String pageJson) {
                if (userBean != null) {
                    ImageEditManager.getInstance().filterInfoList = userBean.filters;
                    // Guards against a null view at the time the response arrives.
                    if (getBaseView() != null) {
                        getBaseView().initFilterListData2View();
                    }
                }
            }

            @Override
            public void onFailure(Object obj) {

            }
        }));
    }

    public void startCountDown() {
        // Runs for 3000 ms with a tick about every 1000 ms. Each call starts a new timer that is
        // not kept, so this class cannot cancel it.
        GetVerificationCountDownTimer timer = new GetVerificationCountDownTimer(3 * 1000, 1 * 1000);
        timer.start();
    }

    public class GetVerificationCountDownTimer extends CountDownTimer {

        GetVerificationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick passes the milliseconds still remaining, starting near 3000.
            if (getBaseView() != null) {
                getBaseView().onCountDownTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (getBaseView() != null) {
                getBaseView().onCountDownFinish();
            }
        }
    }

    public void startCountDownAnimationSet(TextView tvCountDown) {
        AnimationSet animationSet = new AnimationSet(true);
        // Scales to 1.5x about the view's centre while fading to 5% opacity, both over one second.
        // The AnimationSet shares one interpolator between the two animations.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1000);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.05f);
        alphaAnim.setDuration(1000);
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(scaleAnim);
        tvCountDown.startAnimation(animationSet);
    }
}
