/*
 * Draws a round progress indicator: an optional bottom ring and, on top of it, an arc whose sweep
 * is progress out of max, both fitted into the view bounds. Colours, fill mode, stroke width,
 * inner gap, max and ring visibility come from XML attributes, and setMax and setProgress then
 * change the value and redraw.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obvadex.renren.android.lib.base.R;

/**
 * Round progress: a ring (or, with fill, a pie) that grows clockwise from the top as the progress
 * goes from 0 to max, over an optional bottom ring.
 */
public class RoteProgressBar extends View {
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean fill;
    private boolean showBottom;
    private int insideInterval;
    private int max;
    private int progress;

    public RoteProgressBar(Context context) {
        this(context, null);
    }

    public RoteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoteProgressBar);
        bottomPaint.setColor(a.getColor(R.styleable.RoteProgressBar_bottom_paint_color, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.RoteProgressBar_round_paint_color, Color.WHITE));
        fill = a.getBoolean(R.styleable.RoteProgressBar_fill, false);
        insideInterval = a.getDimensionPixelSize(R.styleable.RoteProgressBar_inside_interval, 0);
        max = a.getInt(R.styleable.RoteProgressBar_max, 100);
        float width = a.getDimension(R.styleable.RoteProgressBar_paint_width, 4f);
        showBottom = a.getBoolean(R.styleable.RoteProgressBar_show_bottom, true);
        a.recycle();
        bottomPaint.setStyle(Paint.Style.STROKE);
        bottomPaint.setStrokeWidth(width);
        progressPaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..max at the moment it is set, so 150 with max 100 stores 100.
        // Lowering max later does not clamp it again.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is half the stroke plus the inner gap, so the stroke stays inside the bounds.
        // For example, a 4px stroke and a 2px gap give a 4px inset on each side.
        float inset = bottomPaint.getStrokeWidth() / 2 + insideInterval;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (showBottom) {
            canvas.drawOval(oval, bottomPaint);
        }
        // A zero or negative max draws no arc, which also avoids dividing by zero. For example,
        // progress 25 of 100 sweeps 90 degrees clockwise from the -90 start at the top.
        if (max > 0) {
            canvas.drawArc(oval, -90, 360f * progress / max, fill, progressPaint);
        }
    }
}
