/*
 * Linearly interpolates position, scale and rotation between two ResetImgBean values on each
 * animation frame, writing the result into one reused bean instead of allocating a new one per
 * frame.
 */
package com.obvadex.renren.android.lib.camera.animators.animator;

import android.animation.TypeEvaluator;

import com.obvadex.renren.android.lib.camera.beans.ResetImgBean;

/**
 * 功能描述： 返回动画估值
 */
public class ResetImgEvaluator implements TypeEvaluator<ResetImgBean> {

    private ResetImgBean homing;

    public ResetImgEvaluator() {

    }

    public ResetImgEvaluator(ResetImgBean homing) {
        this.homing = homing;
    }

    @Override
    public ResetImgBean evaluate(float fraction, ResetImgBean startValue, ResetImgBean endValue) {
        // For example, x going from 0 to 100 at fraction 0.25 gives 25.
        float x = startValue.x + (endValue.x - startValue.x) * fraction;
        float y = startValue.y + (endValue.y - startValue.y) * fraction;
        float scale = startValue.scale + (endValue.scale - startValue.scale) * fraction;
        float rotate = startValue.rotate + (endValue.rotate - startValue.rotate) * fraction;
        // Later calls overwrite the same bean, so a caller keeping a frame's value must copy it
        // before the next frame.
        if (homing == null) {
            homing = new ResetImgBean(x, y, scale, rotate);
        } else {
            homing.set(x, y, scale, rotate);
        }
        return homing;
    }
}
