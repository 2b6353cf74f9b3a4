/*
 * Draws a horizontal bar whose filled part runs from a small inset to the pixel x-coordinate
 * progressX, painted with a left-to-right pink gradient. Callers move the bar with setProgress,
 * which animates progressX from its current value to the target. Every animation frame stores the
 * new value and invalidates, and onDraw then paints the fill. The height defaults to 20dp unless
 * the parent fixes it, and the width comes from the parent's size.
 */
package com.fenvador.zhiboapp.videolive.views;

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
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

public class VideoLiveRoomPkHorizontalProgressView extends View {
    /**
     * Shared by every draw; its shader is replaced on each frame because the gradient's end
     * follows progressX.
     */
    private Paint paint;
    /**
     * Used as an inset on all four sides of the fill, not only the left, and the stroke width is
     * added to it.
     */
    private int paddingLeft = 0;
    private int strokeWidth = 0;
    private int textSize = 15;
    public int measuredWidth;
    private int measuredHeight;
    /**
     * An x position in pixels, not a fraction: it becomes the right edge of the filled rectangle.
     */
    private float progressX;
    private long duration = 500;
    private int halfHeight;

    public VideoLiveRoomPkHorizontalProgressView(Context context) {
        super(context);
        initPaint();
    }

    public VideoLiveRoomPkHorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VideoLiveRoomPkHorizontalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private int getDefaultHeight() {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts 20dp to pixels with rounding: density 3 gives 60.5, which truncates to 60.
        return (int) (20 * scale + 0.5f);
    }

    private void drawProgress(Canvas canvas) {
        // Nothing is drawn until the first animation frame moves progressX off 0.
        if (progressX == 0) {
            return;
        }
        // Example: inset 2, stroke 1 and height 60 give a fill from (3,3) to (progressX,57).
        RectF backRectF = new RectF(paddingLeft + strokeWidth, paddingLeft + strokeWidth, progressX, measuredHeight - paddingLeft - strokeWidth);
        // The gradient spans 0 to progressX, so the whole colour ramp is squeezed into the filled
        // length rather than the view width.
        Shader shader=new LinearGradient(0,0,progressX,measuredHeight - paddingLeft - strokeWidth, Color.parseColor("#FF1294"),Color.parseColor("#FF52AE"), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRoundRect(backRectF, 2, 2, paint);
    }


    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        // Read once here, while strokeWidth is still 0; later setStrokeWidth calls change only the
        // inset used in drawProgress.
        paint.setStrokeWidth(strokeWidth);
    }

    private void updateProgress(ValueAnimator animation) {
        progressX = (float) animation.getAnimatedValue();
        invalidate();
    }

    public void setProgress(float progressX) {
        // Starting from this.progressX means a call made during a running animation continues from
        // the value currently shown.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progressX, progressX);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> updateProgress(animation));
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under UNSPECIFIED the width becomes 0, which leaves the bar no room to draw.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            measuredWidth = widthSpecSize;
        } else {
            measuredWidth = 0;
        }
        // Only an EXACTLY spec takes the parent's height; AT_MOST still gets the 20dp default even
        // when more space is allowed.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = getDefaultHeight();
        } else {
            measuredHeight = heightSpecSize;
        }
        halfHeight = measuredHeight / 2;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setDuration(long duration) {
        // Affects only animations started by later setProgress calls.
        this.duration = duration;
    }

    public void setPadding(int paddingLeft) {
        // Stored without invalidating, so it applies on the next draw.
        this.paddingLeft = paddingLeft;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
