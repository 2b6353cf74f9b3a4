/*
 * Wraps each cached value in a SoftReference for BaseMemoryCache, so the garbage collector may
 * clear bitmaps when memory runs low.
 */
package com.fenvador.zhiboapp.img;

import com.fenvador.zhiboapp.memory.BaseMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class SoftBitmapCache extends BaseMemoryCache<String,ImageLoaderUtils.BitmapCache>{
    @Override
    protected Reference<ImageLoaderUtils.BitmapCache> createReference(ImageLoaderUtils.BitmapCache value) {
        return new SoftReference<>(value);
    }
}
