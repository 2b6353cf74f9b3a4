/*
 * Keeps decoded bitmaps in a string-keyed memory cache and wraps each caller's response before
 * handing a load to the base loader. Every overridden load entry point goes through wrapResponse,
 * which also gives an unnumbered request the next value from sequence. The wrapper stores a
 * successful result under a key built from the request's type and its resource id or path. Reads
 * go through peekCache, which drops recycled entries and refuses an entry decoded more coarsely
 * than the request needs.
 */
package com.fenvador.zhiboapp.img;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fenvador.zhiboapp.memory.MemoryCacheAware;

class ImageLoaderImpl extends ImageLoader {
    /**
     * Shared by the cache methods and by ResponseWrapper.success, which writes into it on
     * successful loads.
     */
    private MemoryCacheAware<String, ImageLoaderUtils.BitmapCache> memoryCache;

    public ImageLoaderImpl(MemoryCacheAware<String, ImageLoaderUtils.BitmapCache> memoryCache){
        this.memoryCache=memoryCache;
    }

    private Response wrapResponse(Request r, Response response){
        // An index of zero or less counts as unassigned, so a request keeps the index it already
        // has.
        if (r!=null&&r.index<=0)r.index=sequence.getAndIncrement();
        // A response that is already a wrapper passes through unchanged, so it is never wrapped
        // twice; a null response stays null.
        if (response!=null&&!(response instanceof ResponseWrapper))response=new ResponseWrapper(r,response);
        return response;
    }

    @Override
    public void cacheBitmap(Request request, ImageLoaderUtils.BitmapCache bitmapCache) {
        String key=buildCacheKey(request);
        if (!TextUtils.isEmpty(key)){
            // Only live bitmaps are cached, and a null bitmapCache is ignored.
            if (null!=bitmapCache&&!bitmapCache.bitmap.isRecycled()){

                ImageLoaderUtils.BitmapCache cache=memoryCache.get(key);
                // A recycled entry is treated as absent, so the new bitmap takes its place.
                if (cache!=null&&cache.bitmap.isRecycled()){
                    memoryCache.remove(key);
                    cache=null;
                }
                if (cache!=null){
                    // A smaller sample size means higher resolution, so an entry is replaced only
                    // by a finer one. With cached 4 and new 2 the entry is replaced; with cached 2
                    // and new 4, or equal values, the old entry stays.
                    if (cache.sampleSize>bitmapCache.sampleSize){
                        memoryCache.put(key,bitmapCache);
                    }
                }else {
                    memoryCache.put(key,bitmapCache);
                }
            }
        }
    }

    /**
     * A null request gives a null key, which every caller skips through the isEmpty check. For
     * example, type 2 with resId 5 gives "2_5", and type 1 with path "/a.jpg" gives "1_/a.jpg".
     */
    String buildCacheKey(Request r) {
        if (r == null) return null;
        int type = r.getType();
        String key = type+"_";
        if (type == 2) {
            key += r.getResId();
        } else {
            key += r.getPath();
        }
        return key;
    }

    @Override
    public void removeMemoryCache(Request request) {
        String key=buildCacheKey(request);
        if (!TextUtils.isEmpty(key)){
            memoryCache.remove(key);
        }
    }

    @Override
    public void clearMemoryCache() {
        memoryCache.clear();
    }

    @Override
    public boolean loadImage(View view, Request request, Response response) {

        return super.loadImage(view, request, wrapResponse(request, response));
    }

    @Override
    public boolean get(Request request, Response resp) {
        return super.get(request, wrapResponse(request, resp));
    }

    @Override
    public Bitmap getMemoryCache(Request r) {
        // The bitmap passes the same eviction and resolution checks as peekCache, and null is
        // returned when any of them fails.
        ImageLoaderUtils.BitmapCache c = peekCache(r);
        if (c!=null&&c.bitmap!=null&&!c.bitmap.isRecycled())return c.bitmap;
        return null;
    }

    @Override
    public boolean loadFromAssets(Request request, Response response) {
        return super.loadFromAssets(request, wrapResponse(request, response));
    }

    @Override
    public ImageLoaderUtils.BitmapCache peekCache(Request r) {
        String key=buildCacheKey(r);
        if (!TextUtils.isEmpty(key)){
            ImageLoaderUtils.BitmapCache cache=memoryCache.get(key);
            if (cache!=null){
                if (cache.bitmap==null||cache.bitmap.isRecycled()){
                    memoryCache.remove(key);
                    return null;
                }
                // The cached record keeps the original width and height, so the sample this
                // request needs can be worked out again. For example, a 2000x1000 image cached at
                // sample 4 and a cache key of "1000*500" give 2. Because 2 is less than 4, the
                // entry is too coarse and null is returned, unless the request stores in the
                // cache.
                int size=ImageLoaderUtils.computeInSampleSize(cache.width,cache.height,r.getCacheKey());
                if  (size<cache.sampleSize&&!r.isStoreInCache())return null;
            }
            return cache;
        }
        return null;
    }

    @Override
    protected void downloadImage(Request request, Response resp) {
        super.downloadImage(request, wrapResponse(request, resp));
    }

    @Override
    public boolean loadFromResources(Resources res, Request request, Response resp) {
        return super.loadFromResources(res, request, wrapResponse(request, resp));
    }

    @Override
    public boolean loadByType(Request request, Response response) {
        return super.loadByType(request, wrapResponse(request, response));
    }

    class ResponseWrapper extends ImageLoader.Response{
        Request request;
        Response response;
        public ResponseWrapper(Request request,Response response){
            this.request = request;
            this.response = response;
        }

        @Override
        public void failed() {
            response.failed();
        }

        @Override
        public void success(ImageLoaderUtils.BitmapCache b, int sizeCompressed) {
            // Only a nonzero sizeCompressed stores the result. The put overwrites any existing
            // entry, unlike cacheBitmap, which keeps the finer one.
            if (sizeCompressed!=0){
                String key = buildCacheKey(request);
                if (!TextUtils.isEmpty(key)){
                    if (b.bitmap!=null&&!b.bitmap.isRecycled()){
                        memoryCache.put(key, b);
                    }
                }
            }
            super.success(b, sizeCompressed);
        }

        @Override
        public void success(Bitmap bitmap) {
            if (debug)Log.d(ImageLoaderUtils.TAG, "ImageLoader.success(), request: " + describeRequest(request));
            // A null or recycled bitmap is reported to the wrapped response as a failure.
            if (bitmap==null||bitmap.isRecycled()){
                response.failed();
            }else {
                response.success(bitmap);
            }
        }
    }
}
