/*
 * Animates an image back to a reset state by easing between two ResetImgBean values with
 * accelerate-decelerate timing, using one ResetImgEvaluator created on first use and reused
 * afterwards.
 */
package com.obvadex.renren.android.lib.camera.animators.animator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obvadex.renren.android.lib.camera.beans.ResetImgBean;

/**
 * 功能描述： 重置动画
 */
public class ResetImgAnimator extends ValueAnimator {

    private boolean isRotate = false;

    private ResetImgEvaluator mEvaluator;

    public ResetImgAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public boolean isRotate() {
        return isRotate;
    }

    public void setHomingValues(ResetImgBean start, ResetImgBean end) {
        this.setObjectValues(start, end);
        // True only when the rotations differ, e.g. start 0 and end 90; 90 and 90 give false.
        isRotate = Float.compare(start.rotate, end.rotate) != 0;
    }

    @Override
    public void setObjectValues(Object... values) {
        super.setObjectValues(values);
        if (mEvaluator == null) {
            mEvaluator = new ResetImgEvaluator();
        }
        // Set after super.setObjectValues so the new value holder exists to receive it, since
        // object values have no default evaluator.
        setEvaluator(mEvaluator);
    }
}
