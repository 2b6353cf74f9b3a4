/*
 * Builds a fresh RotateAnimation on each call, so views do not share one animation's state.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Shared view animations.
 */
public class AnimationUtils {

    /**
     * @return an endless one-second turn around the view's centre, as loading icons use
     */
    public static Animation getCenterRotateAnimation() {
        // Pivots at half the view's own width and height, which is its centre whatever its size.
        RotateAnimation ra = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1000);
        // A linear interpolator keeps the speed even, so each repeat joins the last without a
        // visible slowdown.
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(Animation.INFINITE);
        return ra;
    }
}
