/*
 * A smooth scroller that places the target view's centre on the centre of the list and moves at a
 * fixed speed per pixel.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {

    CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Gives the distance between the two centres and ignores snapPreference. A box of 0..1000
        // and a view of 700..900 give 500 − 800 = −300 pixels.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 420 dpi this is about 0.71 ms, so 1000 pixels take about 714
        // ms.
        return 300f / (float) displayMetrics.densityDpi;
    }
}
