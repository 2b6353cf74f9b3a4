/*
 * Rounds a view's corners by giving it an outline that clipping follows. setViewRadius attaches
 * one with a radius given in dp.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * Clips a view to a rounded rectangle through its outline.
 */
public class ClipOutLineProvider extends ViewOutlineProvider {
    private final int radius;

    public ClipOutLineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The size is read on each call, so the rounded rectangle follows the view after layout or
        // resizing. radius is in pixels.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }

    /**
     * Rounds the view's corners by radiusDp.
     */
    public static void setViewRadius(View view, int radiusDp) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new ClipOutLineProvider(ObvaDexDimensionUtilsKt.dpToPx(radiusDp)));
        // Without clipToOutline the outline would only shape shadows, not the drawn content.
        view.setClipToOutline(true);
    }
}
