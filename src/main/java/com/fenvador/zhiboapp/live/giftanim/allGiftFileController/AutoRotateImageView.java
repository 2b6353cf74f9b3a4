/*
 * Spins an ImageView about its centre once setAutoRunning(true) is called, and stops on
 * setAutoRunning(false) or when the view leaves its window. The autoRunning default of true starts
 * nothing by itself.
 */
package com.fenvador.zhiboapp.live.giftanim.allGiftFileController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AutoRotateImageView extends ImageView {
    private static final String TAG = AutoRotateImageView.class.getSimpleName();

    /**
     * Holds the most recent rotation, so a later call can cancel it before restarting or stopping.
     */
    RotateAnimation rotateAnimation;
    boolean autoRunning = true;

    public AutoRotateImageView(Context context) {
        super(context);
    }

    public AutoRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.clearAnimation();
    }

    public void setAutoRunning(boolean autoRunning) {
        this.autoRunning = autoRunning;
        if (this.autoRunning) {
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                this.clearAnimation();
            }
            // Posted so the size is read after layout, because getWidth and getHeight can be 0
            // before that and would put the pivot at the top-left corner.
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getWidth();
                    int height = getHeight();
                    // Absolute pivot at the centre, so a 100x60 view turns about (50, 30). A
                    // repeat count of -1 loops forever, one full turn per 1000 ms.
                    rotateAnimation = new RotateAnimation(0, 360, width >> 1, height >> 1);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setDuration(1000);
                    startAnimation(rotateAnimation);
                }
            });
        } else {
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                this.clearAnimation();
            }
        }
    }
}
