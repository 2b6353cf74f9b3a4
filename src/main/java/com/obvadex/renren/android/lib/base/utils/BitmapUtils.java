/*
 * Offers bitmap file helpers through one lazily created shared instance. saveBitmapFile writes a
 * bitmap to a path synchronously. Its listener overload runs the same write on ThreadManager and
 * reports back through the main handler. getBitmapDegree and setRotateAngle together turn a
 * decoded photo upright, and compressImage chains YaSe.compress into a JPEG write.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving, rotating and compressing bitmaps.
 */
public class BitmapUtils {
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile BitmapUtils sInstance;

    private BitmapUtils() {
    }

    public static BitmapUtils getInstance() {
        if (sInstance == null) {
            synchronized (BitmapUtils.class) {
                if (sInstance == null) {
                    sInstance = new BitmapUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes the bitmap to filePath, creating the parent folder.
     *
     * @return the path written, or null when the bitmap is null or the write fails
     */
    public String saveBitmapFile(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || filePath == null) {
            return null;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Missing parent folders are created first. Without them FileOutputStream would throw, and
        // the method would return null.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Try-with-resources closes the stream whether the write succeeds or fails. Quality runs
        // from 0 to 100, and PNG ignores it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap on a worker thread and reports the result to the listener on the main
     * thread.
     */
    public void saveBitmapFile(final Bitmap bitmap, final String filePath, final Bitmap.CompressFormat format,
                               final int quality, final OnSaveFileListener listener) {
        ThreadManager.getManager().execute(() -> {
            final String path = saveBitmapFile(bitmap, filePath, format, quality);
            // The result is computed on the worker and then posted, so the listener always runs on
            // the main thread. A null path, from null input or a failed write, leads to onFailure.
            ObvaDexBaseModuleHelper.instance().getMainHandler().post(() -> {
                if (listener == null) {
                    return;
                }
                if (path != null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        });
    }

    /**
     * @return the rotation that the image file's EXIF data asks for, in degrees
     */
    public int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation tags give a non-zero angle. Normal, missing and flipped
            // orientations all give 0, as does a file that cannot be read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @return the bitmap turned by angle degrees, or the same bitmap for 0 or null
     */
    public Bitmap setRotateAngle(int angle, Bitmap bitmap) {
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        // Filtering is on so the turned pixels are smoothed. For 90 degrees, a 200x100 bitmap
        // comes back as 100x200 in a new bitmap.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Compresses the image at srcPath (sampled, turned upright, JPEG quality 60) into destPath.
     *
     * @return the file written
     */
    public File compressImage(String destPath, String srcPath) {
        // If YaSe.compress yields null, saveBitmapFile writes nothing. Otherwise the JPEG is
        // written at quality 100.
        Bitmap bitmap = new YaSe().compress(srcPath);
        saveBitmapFile(bitmap, destPath, Bitmap.CompressFormat.JPEG, 100);
        return new File(destPath);
    }
}
