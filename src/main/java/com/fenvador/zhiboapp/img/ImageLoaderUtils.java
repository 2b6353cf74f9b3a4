/*
 * Decodes bitmaps from files, streams and resources into BitmapCache records. It also derives
 * sample sizes from size keys of the form width*height. The cropping, stream and resource decoders
 * first read only the bounds, then record a sample size from computeInSampleSize. Both file
 * decoders retry up to MAX_RETRY_COUNT times after an OutOfMemoryError, each time with a coarser
 * sample. When no key is given, getDefaultSize builds the screen size key once and keeps it in a
 * static field.
 */
package com.fenvador.zhiboapp.img;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片处理辅助类
 */
public class ImageLoaderUtils {
    public static final String TAG = "IMAGE_LOADER";
    public static final char SEPARATOR = '*';
    public static final int DEFAULT_SIZE = 720;
    public static final int MAX_RETRY_COUNT = 3;
    public static final int DEFAULT_BUFFER_SIZE = 10240;
    /**
     * Filled lazily by getDefaultSize and never reset afterwards.
     */
    public static String screenSizeKey;
    public static String fallbackSizeKey;

    /**
     * Starts from the key-based sample and keeps doubling it until each dimension divided by it
     * fits within getMaxSize. For example, a 5000x100 image with an empty key starts at 1. With a
     * limit of 2048, 5000 and 2500 are too large, so the result is 4.
     */
    public static int calculateSampleSize(int width, int height, String key) {
        int size = computeInSampleSize(width, height, key);
        int maxSize = getMaxSize();
        while (width / size > maxSize) {
            size *= 2;
        }
        while (height / size > maxSize) {
            size *= 2;
        }
        return size;
    }

    /**
     * Nonpositive dimensions or an empty key give 1, and a target of 0 imposes no limit. The
     * result is the smaller of the width and height factors, so it exceeds 1 only when both
     * dimensions are over target. For example, 2000x1000 with "500*800" gives min(4, 2) = 2. With
     * a height of 600, the result is 1.
     */
    public static int computeInSampleSize(int width, int height, String key) {
        if (width<=0||height<=0||TextUtils.isEmpty(key))return 1;
        int wSize = parseWidth(key);
        int hSize = parseHeight(key);
        int hSampleSize = 1;
        if (height > hSize && hSize > 0) {
            hSampleSize = (int) Math.ceil(height / (float) hSize);
        }
        int sampleSize = 1;
        if (width > wSize && wSize > 0) {
            int wSampleSize = (int) Math.ceil(width / (float) wSize);
            sampleSize = Math.min(wSampleSize, hSampleSize);
        }
        return sampleSize;
    }

    /**
     * There is no bounds pass, so width and height stay 0. Each OutOfMemoryError raises
     * inSampleSize by one. If all three attempts fail, the record comes back with a null bitmap
     * and sampleSize 3. Any other exception returns null.
     */
    public static BitmapCache decodeFile(String path) {
        if (TextUtils.isEmpty(path)) return null;
        BitmapCache c = new BitmapCache();
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops = ImageUtil.createDecodeOptions(ops, false);
        ops.inSampleSize = 1;
        c.sampleSize = 1;
        int retryCount = 0;
        while (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            c.sampleSize = ops.inSampleSize;
            try {
                c.bitmap = BitmapFactory.decodeFile(path, ops);
                break;
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "OutOfMemoryError, try to decrease inSampleSize");
                ops.inSampleSize++;
            } catch (Exception e1) {
                e1.printStackTrace();
                return null;
            }
        }
        return c;
    }

    public static BitmapCache decodeFileCropped(String path, String keyExpected, CropType cropType) {
        if (TextUtils.isEmpty(path)) return null;

        if (TextUtils.isEmpty(keyExpected)) {
            keyExpected = getDefaultSize();
        }
        BitmapCache cache = new BitmapCache();

        BitmapFactory.Options ops = new BitmapFactory.Options();

        // This pass only fills outWidth and outHeight; it allocates no pixels.
        ops.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, ops);
        cache.height = ops.outHeight;
        cache.width = ops.outWidth;
        int sampleSize = computeInSampleSize(cache.width, cache.height, keyExpected);


        // createDecodeOptions resets and returns this same ops object and sets inSampleSize to 1.
        // The sample size must therefore be assigned after this call.
        BitmapFactory.Options optionForLoad = ImageUtil.createDecodeOptions(ops, false);
        optionForLoad.inSampleSize = sampleSize;
        cache.sampleSize = sampleSize;

        int wantWidth = parseWidth(keyExpected);
        int wantHeight = parseHeight(keyExpected);
        // A missing target dimension falls back to the image's own, which keeps its aspect ratio.
        if (wantWidth <= 0) wantWidth = cache.width;
        if (wantHeight <= 0) wantHeight = cache.height;

        Rect croppedRect = new Rect(0, 0, cache.width, cache.height);
        // Cropping needs BitmapRegionDecoder, which is available from API level 10. When no crop
        // rectangle is worth using, cropType becomes CROP_NOTHING so that a full decode follows.
        if (cropType != CropType.CROP_NOTHING&&Methods.isSdkAtLeast(10)){
            if (cropType==CropType.CROP_HEAD){
                // Keeps the full width and cuts the height from the top to the target aspect
                // ratio. For example, a 1000x3000 image with "500*500" gives a crop height of 1000
                // and the rectangle (0,0,1000,1000).
                int cropHeight = cache.width * wantHeight / wantWidth;
                if (cropHeight < cache.height) croppedRect = new Rect(0, 0, cache.width, cropHeight);
                else cropType = CropType.CROP_NOTHING;
            }else if (cropType==CropType.CROP_MIDDLE){
                // Takes the centred square whose side is the shorter edge. For example, 1200x800
                // gives the rectangle (200,0,1000,800), while a square image is left uncropped.
                int w = Math.min(cache.width, cache.height);
                int l = (cache.width - w) / 2;
                int top = (cache.height - w) / 2;
                if (l > 0 || top > 0)
                    croppedRect = new Rect(l, top, l + w, w + top);
                else cropType = CropType.CROP_NOTHING;
            }

        }

        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            int retryCount = 0;
            while (retryCount < MAX_RETRY_COUNT) {
                retryCount++;
                try {
                    // Any failure of the region decode, including a null result, falls back to a
                    // full decode and records CROP_NOTHING. An OutOfMemoryError is not an
                    // Exception, so it reaches the outer catch instead.
                    if (cropType != CropType.CROP_NOTHING&&Methods.isSdkAtLeast(10) ) {
                        try {
                            cache.cropType = cropType;
                            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path, true);
                            cache.bitmap = decoder.decodeRegion(croppedRect, optionForLoad);
                            if (cache.bitmap==null){
                                Log.e(TAG,"regionDecoder return null, try to normal decode");
                                throw new RuntimeException("decode failed");
                            }
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            cache.cropType = CropType.CROP_NOTHING;
                            cache.bitmap = BitmapFactory.decodeFileDescriptor(in.getFD(), null, optionForLoad);
                        }
                    }else {
                        cache.bitmap = BitmapFactory.decodeFileDescriptor(in.getFD(), null, optionForLoad);
                    }
                    break;
                } catch (OutOfMemoryError e1) {
                    Log.e(TAG, "OutOfMemoryError, try to decrease inSampleSize");
                    // The sample doubles on each retry, unlike decodeFile's step of one, so it
                    // goes 2 to 4 to 8. The record keeps the value of the last attempt.
                    optionForLoad.inSampleSize *= 2;
                    cache.sampleSize = optionForLoad.inSampleSize;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
            }
        } catch (FileNotFoundException e3) {
            // missing file: return only the bounds read so far
        } finally {
            // The stream is closed on every path, including the early null return.
            Methods.closeInputQuietly(in);
        }
        return cache;
    }


    /**
     * The whole stream is read into memory so it can be decoded twice, once for bounds and once
     * for pixels. The stream is not closed here.
     */
    public static BitmapCache decodeStream(InputStream in, String key) {
        if (in == null) return null;
        if (TextUtils.isEmpty(key)) key = getDefaultSize();
        byte[] bytes;
        try {
            bytes = ImageUtil.readAllBytes(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        BitmapCache cache = new BitmapCache();
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, ops);
        cache.height = ops.outHeight;
        cache.width = ops.outWidth;
        // This is only recorded in the record and is not set on ops.
        cache.sampleSize = computeInSampleSize(cache.width, cache.height, key);
        ops = ImageUtil.createDecodeOptions(ops, false);
        try {
            cache.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, ops);
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
        return cache;
    }


    public static BitmapCache decodeResource(Resources res, int resId, String key) {
        // A null Resources or a resId of zero or less returns null without decoding.
        if (res == null || resId <= 0) return null;
        if (TextUtils.isEmpty(key)) {
            key = getDefaultSize();
        }

        BitmapCache cache = new BitmapCache();
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, ops);
        cache.height = ops.outHeight;
        cache.width = ops.outWidth;
        cache.sampleSize = computeInSampleSize(cache.width, cache.height, key);
        ops = ImageUtil.createDecodeOptions(ops, false);
        try {
            cache.bitmap = BitmapFactory.decodeResource(res, resId, ops);
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
        return cache;
    }

    /**
     * Prefers the portrait width and longer side from Variables, for example 720 and 1280 giving
     * "720*1280". Otherwise it uses the display metrics of the application context. Once set, the
     * key never changes.
     */
    public static String getDefaultSize(){
        if (TextUtils.isEmpty(screenSizeKey)) {
            int width = 0;
            int height = 0;
            if (Variables.screenWidthForPortrait>0&& Variables.longerSide>0){
                width = Variables.screenWidthForPortrait;
                height = Variables.longerSide;
                screenSizeKey = formatSize(width,height);
            }else{
                Context c = RenRenApplication.getContext();
                DisplayMetrics dm = c.getResources().getDisplayMetrics();
                width = dm.widthPixels;
                height = dm.heightPixels;
                screenSizeKey = formatSize(width,height);
            }
        }
        return screenSizeKey;
    }

    public static String formatSize(int width, int height) {
        // The literal "*" matches SEPARATOR, so parseWidth and parseHeight can read keys built
        // here.
        return width+"*"+height;
    }

    /**
     * Twice the portrait screen width, for example 1440 for 720, or 2048 when the width is
     * unknown.
     */
    public static int getMaxSize() {
        int maxSize = 2048;
        if (Variables.screenWidthForPortrait > 0) {
            maxSize = Variables.screenWidthForPortrait * 2;
        }
        return maxSize;
    }

    /**
     * Returns the text after the first '*' as a number, or 0 when there is no separator. A
     * non-numeric part makes Integer.valueOf throw NumberFormatException.
     */
    public static int parseHeight(String sizeString) {
        int height = 0;
        if (!TextUtils.isEmpty(sizeString)) {
            int pos = sizeString.indexOf(SEPARATOR);
            if (pos >= 0 && pos < sizeString.length()) {
                height = Integer.valueOf(sizeString.substring(pos + 1));
            }
        }
        return height;
    }

    public static int parseWidth(String sizeString) {
        int width = 0;
        if (!TextUtils.isEmpty(sizeString)) {
            int pos = sizeString.indexOf(SEPARATOR);
            // pos must be above 0, so "*500" gives width 0, meaning no limit, while its height
            // still parses as 500.
            if (pos > 0) {
                width = Integer.valueOf(sizeString.substring(0, pos));
            }
        }
        return width;
    }

    /**
     * width and height are the original image dimensions from the bounds pass, and are 0 after
     * decodeFile. ImageLoaderImpl compares sampleSize values, and a lower one marks a finer
     * bitmap.
     */
    public static class BitmapCache {
        public Bitmap bitmap;
        public int sampleSize;
        public int height;
        public int width;
        public CropType cropType = CropType.CROP_NOTHING;
    }

    public enum CropType {
        CROP_NOTHING, CROP_HEAD, CROP_MIDDLE
    }
}
