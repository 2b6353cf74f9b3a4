package com.fenvador.zhiboapp.img.recycling.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.fenvador.zhiboapp.img.ImageLoaderUtils;
import com.fenvador.zhiboapp.img.recycling.RecyclingImageLoader;
import com.fenvador.zhiboapp.img.recycling.RecyclingUtils;
import com.fenvador.zhiboapp.utils.Methods;

import java.lang.ref.SoftReference;

/**
 * BitmapDrawable that keeps track of whether it is being displayed or cached.
 * When the drawable is no longer being displayed or cached, this drawable's bitmap
 * is either handed over for reuse or {@link Bitmap#recycle()} is called on it.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable implements IRecyclingDrawable {

	public int realWidth;
	public int realHeight;
	public ImageLoaderUtils.CropType cropType;

	public int sampleSize;

	private static boolean DEBUG = true;

    private String uri;
	private int mCacheRefCount = 0;
    private int mDisplayRefCount = 0;

    private boolean mHasBeenDisplayed;

    static final String LOG_TAG = "CountingBitmapDrawable";

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
		cropType = ImageLoaderUtils.CropType.CROP_NOTHING;
	}

    /**
     * Notify the drawable that the displayed state has changed. Internally a count is kept so that
     * the drawable knows when it is no longer being displayed.
     *
     * @param isDisplayed - Whether the drawable is being displayed or not
     */
    public void setIsDisplayed(boolean isDisplayed) {
        // Counts can drop below zero after unbalanced false calls; checkState treats any value at
        // or below zero as released.
        synchronized (this) {
            if (isDisplayed) {
                mDisplayRefCount++;
                mHasBeenDisplayed = true;
            } else {
                mDisplayRefCount--;
            }
        }

        // Check to see if recycle() can be called
        checkState();
    }

    /**
     * Notify the drawable that the cache state has changed. Internally a count is kept so that the
     * drawable knows when it is no longer being cached.
     *
     * @param isCached - Whether the drawable is being cached or not
     */
    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                mCacheRefCount++;
            } else {
                mCacheRefCount--;
            }
        }

        // Check to see if recycle() can be called
        checkState();
    }

    /**
     * Releases the bitmap only once both counts are at or below zero and it has been displayed at
     * least once; a bitmap that was cached but never shown is kept.
     */
    private synchronized void checkState() {
        // If the drawable cache and display ref counts = 0, and this drawable
        // has been displayed, then recycle
        if (mCacheRefCount <= 0 && mDisplayRefCount <= 0 && mHasBeenDisplayed
                && hasValidBitmap()) {
            if (DEBUG)
                Log.d(LOG_TAG, "No longer being used or cached so recycling. " + toString());

			// When reuse is possible, the bitmap goes to the shared pool as a soft reference
			// instead of being recycled, so the GC may still reclaim it.
			if (RecyclingUtils.canReuseBitmaps()) {
				// The pool list is shared across drawables, so additions are made under the list's
				// own lock.
				synchronized (RecyclingImageLoader.bitmapReferences) {
					RecyclingImageLoader.bitmapReferences.add(new SoftReference<Bitmap>(getBitmap()));
				}
			} else {
				getBitmap().recycle();
			}
        }
    }

    private synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

	@Override
	public int getSize() {
		Bitmap bitmap = getBitmap();
		// getByteCount exists only from API 12; before that the size is row bytes times height,
		// e.g. 400 bytes × 100 rows = 40000.
		if (Methods.isSdkAtLeast(12)) {
			return bitmap.getByteCount();
		} else {
			return bitmap.getRowBytes() * bitmap.getHeight();
		}
	}

	@Override
	public String getUri() {
		return uri;
	}

	@Override
	public boolean isValid() {
		return hasValidBitmap();
	}

	@Override
	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public Drawable getDrawable() {
		return this;
	}
}
