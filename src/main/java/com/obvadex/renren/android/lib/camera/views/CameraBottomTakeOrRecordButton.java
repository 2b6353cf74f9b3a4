/*
 * Draws the round shutter button and turns taps into take-photo, start-record and stop-record
 * events. In photo mode a tap reports 1. In video mode a tap reports 3 and ends the animation when
 * one is running, and reports 2 otherwise. The breathing effect is a ValueAnimator that restarts
 * itself in the opposite direction from onAnimationEnd until stopAnimation sets isStopAnimation,
 * after which the radii return to rest. Taps closer than 300 ms to the previous one are dropped.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class CameraBottomTakeOrRecordButton extends View implements View.OnClickListener, Animator.AnimatorListener {

    private Paint mCenterCirclePaint;
    private Paint mOuterCirclePaint;

    private int paintColor = Color.WHITE;

    /**
     * Only 1 and 2 are acted on; any other value draws without the gradient and makes taps report
     * nothing.
     */
    private int cameraType = 1;//1:拍照 2：录像

    private RectF mRectF = new RectF();

    /**
     * The radii are in dp units and are converted with ObvaDexDimensionUtilsKt.a when drawn. While
     * zooming, the outer ring grows from 35 to 45 as the center shrinks from 25 to 15.
     */
    private int outCircleMaxRadius = 45;//最外部小圆圈半径最大值
    private int outCircleMinRadius = 35;//最外部小圆圈半径最小值
    private float outCircleRadius = 35;//最外部圆半径

    private int centerCircleMinRadius = 15;//中心圆半径最小值
    private int centerCircleMaxRadius = 25;//中心圆半径最大值
    private float centerCircleRadius = 25;//中心圆半径

    private ValueAnimator mValueAnimator;

    /**
     * Direction of the current run. onAnimationEnd starts the next run with the opposite value, so
     * runs alternate between growing and shrinking the outer ring.
     */
    private boolean isZoom = true;//true：缩放 false:复原
    /**
     * Set by stopAnimation and cleared by a video-mode tap that reports 2. While true, the end of
     * a run resets the radii instead of starting another run.
     */
    private boolean isStopAnimation = false;

    /**
     * Time of the last tap, whether accepted or dropped; 0 means there has been no tap yet.
     */
    private long downTime;

    private OnCameraBottomButtonClickListener mOnCameraBottomButtonClickListener;

    public CameraBottomTakeOrRecordButton(Context context) {
        super(context);
        init(context);
    }

    public CameraBottomTakeOrRecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraBottomTakeOrRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mCenterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterCirclePaint.setStyle(Paint.Style.FILL);

        mOuterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOuterCirclePaint.setStyle(Paint.Style.STROKE);
        mOuterCirclePaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(5));

        setPaintColor(paintColor);

        setOnClickListener(this);
    }

    public boolean isAnimation() {
        // False before the first startAnimation and after a stopped run.
        return mValueAnimator != null && mValueAnimator.isRunning();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!isStopAnimation) {
            startAnimation(!isZoom);
        } else {
            outCircleRadius = outCircleMinRadius;
            centerCircleRadius = centerCircleMaxRadius;
            invalidate();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onClick(View v) {
        if (downTime == 0) {
            downTime = System.currentTimeMillis();
        } else {
            // A dropped tap still refreshes downTime, so after the first tap a chain of taps 200
            // ms apart is dropped as a whole.
            if (System.currentTimeMillis() - downTime < 300) {
                downTime = System.currentTimeMillis();
                return;
            } else {
                downTime = System.currentTimeMillis();
            }
        }

        if (cameraType == 2) {
            // A running animator marks recording in progress, so this tap stops it and reports 3.
            // Otherwise 2 is reported and isStopAnimation is cleared, so that a later
            // startAnimation keeps looping.
            if (isAnimation()) {
                stopAnimation();

                if (mOnCameraBottomButtonClickListener != null) {
                    mOnCameraBottomButtonClickListener.onCameraBottomButtonClick(3);
                }
            } else {
                isStopAnimation = false;
                if (mOnCameraBottomButtonClickListener != null) {
                    mOnCameraBottomButtonClickListener.onCameraBottomButtonClick(2);
                }
            }
        } else if (cameraType == 1) {
            if (mOnCameraBottomButtonClickListener != null) {
                mOnCameraBottomButtonClickListener.onCameraBottomButtonClick(1);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onLayout has sized mRectF.
        if (mRectF.width() == 0) {
            return;
        }
        if (cameraType == 2) {
            // In video mode a vertical two-colour gradient from the top edge replaces the solid
            // colour on both circles. A new gradient is built for each frame because its end moves
            // with outCircleRadius.
            LinearGradient lg = new LinearGradient(mRectF.centerX(), 0, mRectF.centerX(), mRectF.centerY() + outCircleRadius, Color.parseColor("#FF64A0"), Color.parseColor("#FF8960"), Shader.TileMode.CLAMP);
            mCenterCirclePaint.setShader(lg);
            mOuterCirclePaint.setShader(lg);
        } else {
            mCenterCirclePaint.setShader(null);
            mOuterCirclePaint.setShader(null);
        }
        // The radii are float dp values; the int cast drops the fraction before conversion, so
        // 19.98 draws as 19dp.
        canvas.drawCircle(mRectF.centerX(), mRectF.centerY(), ObvaDexDimensionUtilsKt.dpToPx((int) centerCircleRadius), mCenterCirclePaint);
        canvas.drawCircle(mRectF.centerX(), mRectF.centerY(), ObvaDexDimensionUtilsKt.dpToPx((int) outCircleRadius), mOuterCirclePaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The rect starts at the view's own origin and is updated only when the size or
            // position changes.
            mRectF.set(0, 0, right - left, bottom - top);
        }
    }

    /**
     * 动画启动
     */
    public void startAnimation(boolean isZoom) {
        this.isZoom = isZoom;
        if (isZoom) {
            // The range 0 to 255 becomes a fraction from 0 to 1 in the update listener; zooming
            // runs 0 to 255 and restoring runs 255 to 0.
            mValueAnimator = ValueAnimator.ofFloat(0f, 255f);

        } else {
            mValueAnimator = ValueAnimator.ofFloat(255f, 0f);
        }
        mValueAnimator.setDuration(500);
        //差值
        int outCircleRange = outCircleMaxRadius - outCircleMinRadius;
        int centerCircleRange = centerCircleMaxRadius - centerCircleMinRadius;
        mValueAnimator.addUpdateListener(animation -> {
            // Rounds to whole steps first. A value of 127.6 gives 128/255 ≈ 0.502, so the outer
            // ring becomes 35 + 10 × 0.502 ≈ 40.0 and the centre becomes 25 − 10 × 0.502 ≈ 20.0.
            float fraction = (float) Math.round((float) animation.getAnimatedValue()) / 255;
            outCircleRadius = outCircleMinRadius + outCircleRange * fraction;
            centerCircleRadius = centerCircleMaxRadius - centerCircleRange * fraction;
            invalidate();
        });
        mValueAnimator.start();
        // Registering this object lets onAnimationEnd chain the next run; a listener added just
        // after start() still gets the end callback.
        mValueAnimator.addListener(this);
    }

    /**
     * 动画结束
     */
    public void stopAnimation() {
        // set before end(), which calls onAnimationEnd synchronously
        isStopAnimation = true;
        if (mValueAnimator != null) {
            mValueAnimator.end();
        }
    }

    /**
     * Type 1 paints white and type 2 paints red, which onDraw then covers with the gradient; the
     * view redraws at once.
     */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
        if (cameraType == 1) {
            setPaintColor(Color.WHITE);
        } else if (cameraType == 2) {
            setPaintColor(Color.parseColor("#ff0337"));
        }
        invalidate();
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        mCenterCirclePaint.setColor(paintColor);
        mOuterCirclePaint.setColor(paintColor);
    }

    public void setOnCameraBottomButtonClickListener(OnCameraBottomButtonClickListener mOnCameraBottomButtonClickListener) {
        this.mOnCameraBottomButtonClickListener = mOnCameraBottomButtonClickListener;
    }

    public interface OnCameraBottomButtonClickListener {
        /**
         * type 1：拍照 2：开始录像 3：结束录像
         */
        void onCameraBottomButtonClick(int type);
    }
}
