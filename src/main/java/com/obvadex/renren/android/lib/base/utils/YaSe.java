/*
 * Loads an image file at a reduced size, rotates it by the angle BitmapUtils reports for the path,
 * and re-encodes it as JPEG at quality 60. The synchronous compress reads the bounds, picks
 * inSampleSize with computeSize, decodes, rotates, then passes the result through compressQuality.
 * The asynchronous overload runs that work on an AsyncTask and reports to OnCompressListener in
 * onPostExecute, on the main thread.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;

public class YaSe{

    public interface OnCompressListener {
        void onSuccess(Bitmap bitmap);
        void onFailure(String path);
    }

    /**
     * Odd dimensions are first rounded up to even. For ratios from square down to 16:9, the sample
     * size steps with the long side: 1 below 1664, 2 below 4990 (so 3000x4000 gives 2), 4 up to
     * 10240, otherwise longSide/1280. A long side of exactly 4990 also falls to longSide/1280,
     * giving 3. Ratios between 16:9 and 2:1 use longSide/1280 with a floor of 1. Narrower images
     * use ceil(longSide*scale/1280), so 1000x4000 gives ceil(0.78) = 1.
     */
    private int computeSize(int srcWidth, int srcHeight) {
        srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
        srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        float scale = (float) shortSide/longSide;
        if(scale <= 1 && scale > 0.5625){
            if(longSide < 1664){
                return 1;
            } else if(longSide < 4990){
                return 2;
            } else if(longSide > 4990 && longSide < 10240){
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if(scale <= 0.5625 && scale > 0.5){
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private  Bitmap compressQuality(Bitmap bitmap,final int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The round trip through JPEG bytes yields a new Bitmap with the same pixel size and the
        // compression loss applied; it does not shrink the in-memory bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bytes=baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 同步方法
     */

    public Bitmap compress(final String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight and returns no
        // pixels.
        BitmapFactory.decodeFile(srcPath, options);
           options.inJustDecodeBounds = false;
           options.inSampleSize = computeSize(options.outWidth, options.outHeight);
           // If the file cannot be decoded, result is null and is passed on to setRotateAngle as
           // is.
           Bitmap result = BitmapFactory.decodeFile(srcPath, options);
           int angle = BitmapUtils.getInstance().getBitmapDegree(srcPath);
           Bitmap bitmap = BitmapUtils.getInstance().setRotateAngle(angle, result);
           return compressQuality(bitmap, 60);
    }

    /**
     * 异步方法
     */
    public void  compress(final String path, final OnCompressListener onCompressListener){
        new AsyncTask<Integer, Integer, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Integer... integer) {
                // Any exception from the synchronous path is caught and turned into null, so the
                // listener gets onFailure with the path.
                try {
                    return compress(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    if (onCompressListener != null) {
                        onCompressListener.onSuccess(bitmap);
                    }
                } else {
                    if (onCompressListener != null) {
                        onCompressListener.onFailure(path);
                    }
                }
            }

        }.execute();
    }
}
