/*
 * Wraps every bitmap or drawable it receives in a RoundedDrawable built from the current corner
 * radius, border width, border colour and scale type. Those values come from XML attributes in the
 * constructor, or from the setters. Because the setters only store values, a change applies to the
 * next image set, not to the one already shown. The scale type is tracked in mScaleType so the
 * wrapper can follow it.
 */
package com.fenvador.zhiboapp.img.recycling.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.fenvador.zhiboapp.img.recycling.drawable.IRecyclingDrawable;
import com.fenvador.zhiboapp.img.recycling.drawable.RoundedDrawable;
import com.obvadex.renren.android.lib.base.R;

/**
 * Loading image view whose picture is drawn with rounded corners and an optional border
 * (attributes: border colour, border width, corner radius).
 */
public class RoundedImageView extends AutoAttachRecyclingImageView {
    protected Drawable mDrawable;
    protected float mCornerRadius;
    protected int mBorderWidth;
    protected int mBorderColor = Color.BLACK;
    protected ScaleType mScaleType;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute. Missing attributes fall back to
        // black, 0 px border and 0 px radius.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        mBorderColor = a.getColor(R.styleable.RoundedImageView_border_color, Color.BLACK);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.RoundedImageView_border_width, 0);
        // The radius is read as whole pixels and then kept as a float.
        mCornerRadius = a.getDimensionPixelSize(R.styleable.RoundedImageView_corner_radius, 0);
        a.recycle();
        // Takes the scale type the superclass set up from XML, because setScaleType calls made
        // during super construction run before this class sets its own fields.
        mScaleType = getScaleType();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        mScaleType = scaleType;
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap clears the image; otherwise the bitmap is wrapped with the current radius
        // and border.
        mDrawable = bitmap == null ? null : new RoundedDrawable(bitmap, mCornerRadius, mBorderWidth, mBorderColor);
        if (mDrawable != null && mScaleType != null) {
            ((RoundedDrawable) mDrawable).setScaleType(mScaleType);
        }
        super.setImageDrawable(mDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Rounding may give back a different object than it was given. That is why the uri is
        // copied across only when the two differ and both are recycling drawables, so the wrapper
        // keeps the loader's uri.
        mDrawable = RoundedDrawable.roundDrawable(drawable, mScaleType, mCornerRadius, mBorderWidth, mBorderColor);
        if (drawable instanceof IRecyclingDrawable && mDrawable instanceof IRecyclingDrawable && drawable != mDrawable) {
            ((IRecyclingDrawable) mDrawable).setUri(((IRecyclingDrawable) drawable).getUri());
        }
        // The rounded result, not the argument, is what the superclass receives and shows.
        super.setImageDrawable(mDrawable);
    }
}
