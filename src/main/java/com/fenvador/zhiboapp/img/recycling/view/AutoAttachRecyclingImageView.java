/*
 * Image view that remembers its last load request so it can cancel that load when it leaves the
 * window and repeat it when attached again. Each loadImage call stores the single URI or the URI
 * array, the options and the listener through prepare, cancels any pending task, and starts a new
 * load. reLoadImage replays whatever was stored, and falls back to the last resource id set
 * through setImageResource. Auto-recycle is on by default and decides whether detaching cancels
 * and reattaching reloads. reset clears the stored request and cancels pending work.
 */
package com.fenvador.zhiboapp.img.recycling.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.img.recycling.BaseImageLoadingListener;
import com.fenvador.zhiboapp.img.recycling.FailReason;
import com.fenvador.zhiboapp.img.recycling.ImageLoadingListener;
import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.fenvador.zhiboapp.img.recycling.RecyclingImageLoader;
import com.fenvador.zhiboapp.img.recycling.RecyclingMultiImageLoader;

import java.util.concurrent.Future;

public class AutoAttachRecyclingImageView extends RecyclingImageView {

    /**
     * Set on every detach and cleared by prepare, reset or a reload, so onAttachedToWindow reloads
     * only after a real detach.
     */
    boolean detachedFromWindow = false;

    String uri;

    String[] uris;

    LoadOptions options;

    ImageLoadingListener listener;

    /**
     * Pending single-URI load; it stays null after a multi-URI load because that path returns no
     * future.
     */
    Future<?> taskFuture;

    /**
     * Last resource id shown via setImageResource, used by reLoadImage when no URI is stored; 0
     * means none.
     */
    int resId = 0;

    private boolean isOpenAutoRecycle = true;

    public AutoAttachRecyclingImageView(Context context) {
        super(context);
    }

    public AutoAttachRecyclingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoAttachRecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AutoRecyclingImageView, defStyle, 0);
        // A value of 0 means no resource was given.
        int resourceId = a.getResourceId(R.styleable.AutoRecyclingImageView_recycling_src, 0);
        if (resourceId > 0) {
            setImageResource(resourceId);
        }
        a.recycle();
    }

    private void prepare(String uri, LoadOptions options, ImageLoadingListener listener) {
        // Clearing the array form means a later reload replays only this single URI.
        this.detachedFromWindow = false;
        this.uri = uri;
        this.uris = null;
        this.options = options;
        this.listener = listener;
    }

    private void prepare(String[] uris, LoadOptions options, ImageLoadingListener listener) {
        this.detachedFromWindow = false;
        this.uri = null;
        this.uris = uris;
        this.options = options;
        this.listener = listener;
    }

    public String getUri() {
        return uri;
    }

    public void loadImage(String uri) {
        loadImage(uri, null, null);
    }

    public void loadImage(String[] uris) {
        loadImage(uris, null, null);
    }

    public Future<?> loadImage(String uri, LoadOptions options, ImageLoadingListener listener) {
        prepare(uri, options, listener);
        // cancel(false) lets a task that is already running finish but stops one still queued;
        // each new load replaces the old one.
        if (taskFuture != null) {
            taskFuture.cancel(false);
            taskFuture = null;
        }
        taskFuture = RecyclingImageLoader.loadImage(this, uri, options, listener);
        return taskFuture;
    }

    public Future<?> loadImage(String[] uris, LoadOptions options, ImageLoadingListener listener) {
        prepare(uris, options, listener);
        if (taskFuture != null) {
            taskFuture.cancel(false);
            taskFuture = null;
        }
        // taskFuture is left null here, so detaching has no stored future to cancel for a
        // multi-URI load.
        RecyclingMultiImageLoader.loadAny(this, uris, options, listener);
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With auto-recycle off nothing reloads, and the flag stays true until the next load or
        // reset.
        if (detachedFromWindow && isOpenAutoRecycle) {
            reLoadImage();
            detachedFromWindow = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is set even when auto-recycle is off, so turning it back on before reattaching
        // still triggers a reload.
        detachedFromWindow = true;
        if (taskFuture != null && isOpenAutoRecycle) {
            taskFuture.cancel(false);
            taskFuture = null;
        }
    }

    public void reLoadImage() {
        if (taskFuture != null) {
            taskFuture.cancel(false);
            taskFuture = null;
        }
        // The order of preference is single URI, then URI array, then resource id; for example,
        // after loadImage(uris) the uri is null, so the array is loaded again.
        if (!TextUtils.isEmpty(uri)) {
            taskFuture = loadImage(uri, options, listener);
        } else if (uris != null) {
            taskFuture = loadImage(uris, options, listener);
        } else if (resId > 0) {
            setImageResource(resId);
        }
    }

    /**
     * isOpenAutoRecycle is left as it was.
     */
    public void reset() {
        this.detachedFromWindow = false;
        this.uri = null;
        this.uris = null;
        this.options = null;
        this.listener = null;
        resId = 0;

        if (taskFuture != null) {
            taskFuture.cancel(false);
            taskFuture = null;
        }
        // Also calls the loader's cancelDisplay for this view after the stored future is dropped.
        RecyclingImageLoader.cancelDisplay(this);
    }

    @Override
    public void setImageResource(int resId) {
        // Recorded before drawing so that reLoadImage can restore it when no URI is stored.
        this.resId = resId;
        super.setImageResource(resId);
    }

    @Override
    public void setImageResource(LoadOptions loadOptions, int resId) {
        this.resId = resId;
        super.setImageResource(loadOptions, resId);
    }

    public void setIsOpenAutoRecycle(boolean isOpenAutoRecycle) {
        this.isOpenAutoRecycle = isOpenAutoRecycle;
    }

    /**
     * Listener with the two results a caller needs: the loaded drawable (already shown) or the
     * failure (as the ordinal of its FailReason.FailType).
     */
    public abstract static class LoadingListener extends BaseImageLoadingListener {

        public abstract void onLoadingComplete(String url, Drawable drawable);

        public abstract void onLoadingFailed(String url, int failReason);

        @Override
        public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable rawDrawable, boolean fromCache) {
            super.onLoadingComplete(uri, view, options, rawDrawable, fromCache);
            // The base listener runs first, then the subclass gets the short form with the raw
            // drawable.
            onLoadingComplete(uri, rawDrawable);
        }

        @Override
        public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
            super.onLoadingFailed(uri, view, options, failReason);
            // A null reason is reported as the ordinal of UNKNOWN, so subclasses always receive an
            // int.
            onLoadingFailed(uri, failReason == null ? FailReason.FailType.UNKNOWN.ordinal() : failReason.getType().ordinal());
        }
    }
}
