/*
 * Two callbacks for an image tag view, one while it moves and one when its touch is cancelled.
 */
package com.obvadex.renren.android.lib.camera.listeners;

import android.view.MotionEvent;

import com.obvadex.renren.android.lib.camera.views.ImageTagView;

public interface OnImageTagListener {
    void onTagCancelTouch(MotionEvent event, ImageTagView tagTextView);

    void onTagMove(MotionEvent event);
}
