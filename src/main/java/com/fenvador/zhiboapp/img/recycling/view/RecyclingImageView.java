/*
 * An image view that keeps the displayed flag of a RecyclingBitmapDrawable in step with what it
 * shows. Every setImageDrawable marks the new drawable as shown and the replaced one as no longer
 * shown. Resource images can be routed through RecyclingImageLoader so they use the same cache.
 */
package com.fenvador.zhiboapp.img.recycling.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.fenvador.zhiboapp.img.recycling.RecyclingImageLoader;
import com.fenvador.zhiboapp.img.recycling.drawable.RecyclingBitmapDrawable;

/**
 * ImageView that tells a RecyclingBitmapDrawable when it starts and stops showing it, so that an
 * unshown, uncached bitmap can be reused.
 */
public class RecyclingImageView extends AppCompatImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The old drawable is read before super replaces it, because afterwards getDrawable
        // returns the new one.
        Drawable previous = getDrawable();
        super.setImageDrawable(drawable);
        if (drawable instanceof RecyclingBitmapDrawable) {
            ((RecyclingBitmapDrawable) drawable).setIsDisplayed(true);
        }
        // The new drawable is marked first and the identity check skips the old one when they are
        // the same object. Setting the same drawable again therefore never clears its displayed
        // flag.
        if (previous instanceof RecyclingBitmapDrawable && previous != drawable) {
            ((RecyclingBitmapDrawable) previous).setIsDisplayed(false);
        }
    }

    /**
     * Shows the drawable resource through the loader's cache.
     */
    public void setImageResource(LoadOptions loadOptions, int resId) {
        // Unlike setImageResource(int), the resource goes through the loader with these options
        // instead of being decoded directly by the view.
        RecyclingImageLoader.displayResource(this, resId, loadOptions);
    }
}
