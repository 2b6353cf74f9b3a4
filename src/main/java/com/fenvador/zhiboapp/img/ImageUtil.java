/*
 * Low-level bitmap helpers. They estimate the byte size of a bitmap for a pixel config, prepare
 * BitmapFactory options for a full decode, and redraw a bitmap to match its file's EXIF
 * orientation. They also drain a stream into a byte array. The ImageLoaderUtils decoders rely on
 * createDecodeOptions and readAllBytes.
 */
package com.fenvador.zhiboapp.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final float MAX_SCALE = 3f;
    private static final float MIN_SCALE = 1f / 3f;
    private static final int MAX_WIDTH_LARGE = 1600;
    private static final int MAX_WIDTH_MEDIUM = 1280;
    private static final int MAX_SIZE_A = 1080;
    private static final int MAX_SIZE_B = 1080;
    private static final int MAX_SIZE_C = 1080;
    private static final int MAX_SIZE_D = 1080;
    private static final int DEFAULT_WIDTH = 720;
    private static final int BUFFER_SIZE = ImageLoaderUtils.DEFAULT_BUFFER_SIZE;
    private static final Matrix sharedMatrix = new Matrix();
    public static final String TAG = "ImageUtil";

    /**
     * Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, and 4 for every other
     * config. For example, 100x50 in RGB_565 gives 10000.
     */
    public static int getBitmapByteSize(int width, int height, Bitmap.Config config){
        int denominator = 4;
        switch (config){
            case ALPHA_8:
                //each 1 byte
                denominator = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                //each 2 bytes
                denominator = 2;
                break;
        }
        return width * height * denominator;
    }

    /**
     * The passed options are changed in place and returned, and null creates new ones.
     * inJustDecodeBounds is always cleared and inSampleSize is reset to 1, so a caller sets its
     * sample size afterwards.
     */
    public static BitmapFactory.Options createDecodeOptions(BitmapFactory.Options ops, boolean mutable){
        if (ops==null){
            ops = new BitmapFactory.Options();
        }
        ops.inJustDecodeBounds = false;
        ops.inPreferredConfig = Bitmap.Config.ARGB_8888;
        ops.inDither = false;
        if (!mutable){
            ops.inPurgeable = true;
            ops.inInputShareable = true;
        }
        ops.inSampleSize = 1;
        return ops;
    }

    /**
     * A null bitmap returns null, and an empty path returns the bitmap unchanged. An IOException
     * while reading EXIF, or an orientation with no case below, also leaves the bitmap unchanged.
     */
    public static Bitmap rotateByExif(String path, Bitmap bitmap){
        if (bitmap==null){
            return null;
        }
        if (TextUtils.isEmpty(path))return bitmap;
        try {
            android.media.ExifInterface eif = new android.media.ExifInterface(path);
            int orientation = eif.getAttributeInt("Orientation", android.media.ExifInterface.ORIENTATION_UNDEFINED);
            int newWidth = bitmap.getWidth();
            int newHeight = bitmap.getHeight();
            Matrix m = null;
            // cw and ch are half the width and half the height, the centre the rotations turn
            // around.
            int c = newWidth >> 1;
            int cw = c;
            c = newHeight >> 1;
            int ch = c;
            boolean changed = false;
            switch (orientation){
                // The flip mirrors across the origin, and the translation brings the result back
                // inside the same-sized canvas.
                case android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    m = new Matrix();
                    m.setTranslate(newWidth,0);
                    m.preScale(-1,1);
                    break;
                case android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    m = new Matrix();
                    m.setTranslate(0,newHeight);
                    m.preScale(1,-1);
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    m = new Matrix();
                    // Rotating about the centre leaves the image offset, and the translation moves
                    // it to the origin of the swapped canvas. For example, 400x200 gives a shift
                    // of (-100, 100) onto a 200x400 canvas.
                    m.postRotate(90,cw,ch);
                    m.postTranslate(ch-cw,cw-ch);
                    changed=true;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    m = new Matrix();
                    m.postRotate(270,cw,ch);
                    m.postTranslate((ch-cw),(cw-ch));
                    changed=true;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    m = new Matrix();
                    m.setRotate(180,cw,ch);
                    break;
                case android.media.ExifInterface.ORIENTATION_TRANSPOSE:
                    m = new Matrix();
                    m.setTranslate(newWidth,newHeight);
                    m.preScale(-1,-1);
                    break;
            }
            // A quarter turn swaps the output width and height.
            if (changed){
                int max = newWidth;
                newWidth = newHeight;
                newHeight = max;
            }
            // The input bitmap is recycled after being drawn onto a new bitmap with the same
            // config, so callers must use only the returned bitmap.
            if (m!=null&&!m.isIdentity()){
                Bitmap b = Bitmap.createBitmap(newWidth,newHeight,bitmap.getConfig());
                Canvas cc = new Canvas(b);
                Paint p = new Paint();
                cc.drawBitmap(bitmap,m,p);
                bitmap.recycle();
                bitmap = b;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Reads until the end of the stream, skipping zero-length reads, and leaves the stream open.
     */
    public static byte[] readAllBytes(java.io.InputStream in) throws IOException{
        java.io.ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int l = 0;
        while ((l=in.read(buf))>=0){
            if (l>0){
                b.write(buf,0,l);
            }
        }
        return b.toByteArray();
    }
}
