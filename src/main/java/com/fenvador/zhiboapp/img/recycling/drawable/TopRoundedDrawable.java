/*
 * Draws like RoundedDrawable but with square bottom corners. After each rounded shape is drawn, a
 * plain rectangle from cornerRadius below its top down to its bottom is painted with the same
 * paint, which fills in the lower rounded corners. The rectangles are rebuilt after every base
 * updateMatrix. The static roundDrawable mirrors the base helper but wraps bitmaps in this class.
 */
package com.fenvador.zhiboapp.img.recycling.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.widget.ImageView;

/**
 * 仅顶部圆角
 */
public class TopRoundedDrawable extends RoundedDrawable {

    /**
     * Both rectangles are created only in updateMatrix, so draw depends on bounds having been set
     * first.
     */
    RectF bottomRect;
    RectF topRect;

    public TopRoundedDrawable(Bitmap bitmap, float radius, int outLineWidth, int color) {
        super(bitmap, radius, outLineWidth, color);
    }

    public static Drawable roundDrawable(final Drawable drawable, final ImageView.ScaleType scaleType, final float cornerRadius, final int borderWidth, final int borderColor) {
        if (drawable == null) {
            return drawable;
        }

        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
            int size = transitionDrawable.getNumberOfLayers();
            Drawable[] drawableList = new Drawable[size];
            for (int i = 0; i < size; i++) {
                Drawable item = transitionDrawable.getDrawable(i);
                if (item instanceof ColorDrawable) {
                    drawableList[i] = item;
                } else if (item instanceof TopRoundedDrawable) {
                    drawableList[i] = item;
                } else {
                    final Bitmap itemBitmap = toBitmap(item);
                    if (itemBitmap == null) {
                        drawableList[i] = item;
                        continue;
                    }
                    drawableList[i] = new TopRoundedDrawable(itemBitmap, cornerRadius, borderWidth, borderColor);
                    if (scaleType != null) {
                        ((TopRoundedDrawable) drawableList[i]).setScaleType(scaleType);
                    }
                }
            }
            return new TransitionDrawable(drawableList);
        }

        final Bitmap bm = toBitmap(drawable);
        if (bm != null) {
            // setScaleType calls the overridden updateMatrix, so the square-corner rectangles are
            // rebuilt with it.
            RoundedDrawable drawable2 = new TopRoundedDrawable(bm, cornerRadius, borderWidth, borderColor);
            if (scaleType != null) {
                drawable2.setScaleType(scaleType);
            }
            return drawable2;
        } else {
            Log.w(RoundedDrawable.TAG, "Failed to create bitmap from drawable!");
            return drawable;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Border case: topRect squares off the lower corners of the border before the image is
        // painted over it, and bottomRect then squares off the image's lower corners, covering the
        // border there.
        if (borderWidth > 0) {
            canvas.drawRoundRect(viewRect, cornerRadius, cornerRadius, borderPaint);
            canvas.drawRect(topRect, borderPaint);
            canvas.drawRoundRect(innerRect, Math.max(cornerRadius - borderWidth, 0), Math.max(cornerRadius - borderWidth, 0), bitmapPaint);
			canvas.drawRect(bottomRect, bitmapPaint);
        } else {
            canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, bitmapPaint);
			canvas.drawRect(bottomRect, bitmapPaint);
        }
    }

    @Override
    protected void updateMatrix() {
        // super must run first because both rectangles are derived from the innerRect and viewRect
        // it computes.
        super.updateMatrix();
        // Both rects run from cornerRadius below their source rect's top to its bottom, across its
        // full width: radius 8 on an inner area at (0,0)-(100,50) gives (0,8)-(100,50).
        bottomRect = new RectF(innerRect.left, innerRect.top + cornerRadius, innerRect.right, innerRect.bottom);
        topRect = new RectF(viewRect.left, viewRect.top + cornerRadius, viewRect.right, viewRect.bottom);
    }
}
