/*
 * Clips the ImageView's drawing to a circle or rounded rectangle, then strokes a border over the
 * edge. The clip path and the border rectangle are rebuilt from the current size and settings at
 * the start of every onDraw, so the setters only store a value and call invalidate.
 */
package com.obvadex.renren.android.lib.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvadex.renren.android.lib.base.R;

/**
 * ImageView clipped to a circle, or to a rounded rectangle once it has a corner radius (the
 * cornerRadius attribute or setCornerRadius); an optional border is drawn along the edge.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Negative means circle; zero or more gives a rounded rectangle with that radius, so zero
     * clips to the plain bounds.
     */
    private int cornerRadius = -1;
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
            // Falls back to -1, a circle, when the attribute is not set; without attrs the field
            // keeps -1 as well.
            cornerRadius = a.getDimensionPixelSize(R.styleable.CircleImageView_cornerRadius, -1);
            a.recycle();
        }
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        // A stroke is centred on its path, so half of this width lies on each side of the border
        // line.
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    private void updateShape() {
        // Insetting by half the stroke keeps the border inside the view: width 4 on a 100x100 view
        // gives rect 2..98, a border circle of radius 48, and the stroke's outer edge at 50.
        float inset = borderWidth / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        if (cornerRadius < 0) {
            // Half the shorter side: a 200x100 view gets radius 50 around (100, 50).
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateShape();
        // The clip lasts only until restore, so the border drawn below is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            if (cornerRadius < 0) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2f, borderPaint);
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
