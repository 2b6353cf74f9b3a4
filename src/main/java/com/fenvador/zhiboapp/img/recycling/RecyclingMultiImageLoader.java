/*
 * Loads an image into one view from whichever of several URIs works, and reports a single result
 * to the caller's listener. loadAny first checks each non-empty URI against the memory cache and
 * completes at once on a hit. Otherwise an instance walks the URIs in order through
 * RecyclingImageLoader with downloading turned off, moving to the next URI on each failure. When
 * all of them fail, it downloads from the first HTTP or HTTPS URI if the options allow; otherwise
 * it reports an UNKNOWN failure.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.fenvador.zhiboapp.img.recycling.view.RecyclingImageView;

/**
 * 多URI图片加载
 */
public class RecyclingMultiImageLoader {

    private ImageLoadingListener listener;
    private RecyclingImageView imageView;
    private LoadOptions options;

    private FailReason failReason;
    private String currentUri;
    /**
     * Position of the URI being tried: it starts at -1 so the first pre-increment in tryNextUri
     * gives 0, and it is reset to -1 when the list runs out.
     */
    private int index = -1;
    private Drawable drawable = null;
    private String[] uris;

    private RecyclingMultiImageLoader() {
    }

    /**
     * 给定多个图片地址，从中加载一个可以用的
     *
     * @param imageView 图片视图
     * @param uris      地址数组
     * @param options   可选参数
     * @param listener  加载结果监听
     */
    public static void loadAny(RecyclingImageView imageView, String[] uris, LoadOptions options, ImageLoadingListener listener) {

        // A null or empty array is rejected before any listener call.
        if (uris == null || uris.length <= 0) {
            throw new IllegalArgumentException("参数异常");
        }

        options = null == options ? new LoadOptions() : options;
        // A null listener is replaced with the default one, so later callbacks need no null check
        // on it.
        listener = null == listener ? RecyclingImageLoader.defaultListener : listener;

        // Replaces any key the view held, so getViewKey returns an empty string rather than an
        // earlier request's key.
        RecyclingLoadImageEngine.setViewKey(imageView, "");
        for (String uri : uris) {
            if (!TextUtils.isEmpty(uri)) {

                // onLoadingStarted fires once for each non-empty URI checked, before its cache
                // lookup.
                listener.onLoadingStarted(uri, imageView, options);

                // 快速查找缓存
                String key = RecyclingUtils.buildCacheKey(uri, options);

                Drawable drawable;
                if ((drawable = RecyclingImageLoader.getCachedDrawable(key)) != null) {
                    // A cache hit completes synchronously with fromCache true and skips every
                    // later URI.
                    listener.onLoadingComplete(uri, imageView, options, drawable, true);
                    return;
                }
            }
        }

        RecyclingMultiImageLoader loader = new RecyclingMultiImageLoader();
        loader.imageView = imageView;
        loader.uris = uris;
        loader.options = options;
        loader.listener = listener;

        loader.tryNextUri();
    }

    private void tryNextUri() {
        // A new LoadOptions built from options carries allowDownload false for this pass, while
        // tryDownloadFallback reads allowDownload from the caller's own options object.
        LoadOptions option = new LoadOptions(options);
        option.allowDownload = false;

        if (++index < uris.length) {
            String uri = uris[index];
            RecyclingImageLoader.loadImage(imageView, uri, option, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, RecyclingImageView view, LoadOptions options) {

                }

                @Override
                public void onLoadingFailed(String imageUri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
                    // Each failure advances to the next URI, so URIs are tried one at a time,
                    // never in parallel.
                    continueLoading();
                }

                @Override
                public void onLoadingComplete(String imageUri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean fromCache) {
                    // A success on any local pass ends the walk and delivers with the URI that
                    // produced the drawable.
                    setCurrentUri(imageUri);
                    setDrawable(drawable);
                    deliver();
                }

                @Override
                public void onLoadingProgress(int current, int totle) {
                    if (getListener() != null) {
                        getListener().onLoadingProgress(current, totle);
                    }
                }

                @Override
                public boolean onNeedProgress() {
                    if (getListener() != null) {
                        return getListener().onNeedProgress();
                    }
                    return false;
                }
                @Override
                public void onLoadingCancelled(String imageUri, RecyclingImageView view, LoadOptions options) {
                    // This forwards without a null check, relying on loadAny having replaced a
                    // null listener.
                    getListener().onLoadingCancelled(imageUri, view, options);
                }
            });
        } else {
            // Resets the index once every URI has failed locally, before the network fallback.
            index = -1;
            tryDownloadFallback();
        }
    }

    private void tryDownloadFallback() {
        // Only the first HTTP or HTTPS URI in the array is downloaded, and its failure is
        // delivered directly without trying another.
        if (options.allowDownload) {
            for (String uri : uris) {
                RecyclingUtils.Scheme scheme = RecyclingUtils.Scheme.ofUri(uri);
                if (scheme == RecyclingUtils.Scheme.HTTP || scheme == RecyclingUtils.Scheme.HTTPS) {
                    // This pass uses the caller's options rather than the copy, so downloading
                    // stays allowed here.
                    RecyclingImageLoader.loadImage(imageView, uri, options, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, RecyclingImageView view, LoadOptions options) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
                            setFailReason(failReason);
                            deliver();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean fromCache) {
                            setCurrentUri(imageUri);
                            setDrawable(drawable);
                            deliver();
                        }

                        @Override
                        public void onLoadingProgress(int current, int totle) {
                            if (getListener() != null) {
                                getListener().onLoadingProgress(current, totle);
                            }
                        }

                        @Override
                        public boolean onNeedProgress() {
                            if (getListener() != null) {
                                return getListener().onNeedProgress();
                            }
                            return false;
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, RecyclingImageView view, LoadOptions options) {
                            getListener().onLoadingCancelled(imageUri, view, options);
                        }
                    });

                    return;
                }
            }

            // No network URI was found, so the result is an UNKNOWN failure with no cause.
            failReason = new FailReason(FailReason.FailType.UNKNOWN, null);
            deliverResult();
        } else {
            failReason = new FailReason(FailReason.FailType.UNKNOWN, null);
            deliverResult();
        }
    }

    private void deliverResult() {
        if (drawable != null) {
            // fromCache is taken from options.syncFlag here, not from where the drawable came
            // from.
            listener.onLoadingComplete(currentUri, imageView, options, drawable, options.syncFlag);
        } else {
            // A failure is reported with a null URI and whatever failReason was last stored.
            listener.onLoadingFailed(null, imageView, options, failReason);
        }
    }

    private ImageLoadingListener getListener() {
        return listener;
    }

    private void setFailReason(FailReason failReason) {
        this.failReason = failReason;
    }

    private void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    private void setCurrentUri(String currentUri) {
        this.currentUri = currentUri;
    }

    private void deliver() {
        deliverResult();
    }

    private void continueLoading() {
        tryNextUri();
    }
}
