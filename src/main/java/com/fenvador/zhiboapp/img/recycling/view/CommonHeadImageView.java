/*
 * Avatar view that draws a rounded image with an optional decorative frame. loadFramedImage
 * decides framed or plain before the load starts. With a frame URI it loads a combined URL from
 * HeadFrameUrlUtils with zero padding and draws it unrounded and borderless. Without a frame it
 * pads the image by edgeWidth and keeps the configured corner radius and border. setImageBitmap
 * and setImageDrawable read the hasFrame flag when the loaded image arrives, so it must be set
 * before the load starts.
 */
package com.fenvador.zhiboapp.img.recycling.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fenvador.zhiboapp.img.HeadFrameUrlUtils;
import com.fenvador.zhiboapp.img.recycling.ImageLoadingListener;
import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.fenvador.zhiboapp.img.recycling.drawable.IRecyclingDrawable;
import com.fenvador.zhiboapp.img.recycling.drawable.RoundedDrawable;
import com.fenvador.zhiboapp.utils.Methods;

import java.util.concurrent.Future;

public class CommonHeadImageView extends RoundedImageView {

    private boolean hasFrame;

    /**
     * Five dp converted to pixels, used as the default edge padding.
     */
    private final int framePadding = Methods.dpToPx(5);
    private int edgeWidth = framePadding;

    public CommonHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonHeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommonHeadImageView(Context context) {
        super(context);
    }

    public Future<?> loadFramedImage(
            final String uri, final String frameUri,
            final LoadOptions options, final ImageLoadingListener imageLoadingListener) {
        String realImgUri = uri;
        // Null and empty frame URIs both mean no frame.
        if (frameUri == null || frameUri.isEmpty()) {
            hasFrame = false;
            setPadding(edgeWidth, edgeWidth, edgeWidth, edgeWidth);
        } else {
            hasFrame = true;
            setPadding(0, 0, 0, 0);
            realImgUri = HeadFrameUrlUtils.buildFrameUrl(frameUri, uri, options);
        }
        return loadImage(realImgUri, options, imageLoadingListener);
    }

    /**
     * Affects only padding applied later by loadFramedImage or setImageResourceWithFramePadding;
     * padding already set is unchanged.
     */
    public void setEdgeWidth(int widthPixel) {
        edgeWidth = widthPixel;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (hasFrame) {
                // Framed images get radius 0 and border 0, so they are drawn unrounded and without
                // a border.
                this.mDrawable = new RoundedDrawable(bitmap, 0, 0, Color.BLACK);
            } else {
                this.mDrawable = new RoundedDrawable(bitmap, mCornerRadius, mBorderWidth, mBorderColor);
            }

            if(mScaleType != null) {
                ((RoundedDrawable) mDrawable).setScaleType(mScaleType);
            }
        } else {
            this.mDrawable = null;
        }

        // The super call skips this class's setImageDrawable, so the drawable just built is not
        // wrapped a second time.
        super.setImageDrawable(mDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            if (hasFrame) {
                this.mDrawable = RoundedDrawable.roundDrawable(drawable, this.mScaleType, 0, 0, Color.BLACK);
            } else {
                this.mDrawable = RoundedDrawable.roundDrawable(drawable, this.mScaleType, mCornerRadius, mBorderWidth, mBorderColor);
            }

            // When rounding produced a new wrapper, the source drawable's URI is copied onto it,
            // so the shown drawable still reports the URI it was loaded from.
            if(drawable instanceof IRecyclingDrawable && this.mDrawable instanceof IRecyclingDrawable) {
                if(drawable != this.mDrawable) {
                    IRecyclingDrawable recyclingDrawable = (IRecyclingDrawable) this.mDrawable;
                    recyclingDrawable.setUri(((IRecyclingDrawable) drawable).getUri());
                }
            }
        } else {
            this.mDrawable = null;
        }
        super.setImageDrawable(mDrawable);
    }

    public void setImageResourceWithFramePadding(int resId) {
        // hasFrame is not changed here, so later drawing still follows the last loadFramedImage
        // call.
        setPadding(edgeWidth, edgeWidth, edgeWidth, edgeWidth);
        super.setImageResource(resId);
    }

}
