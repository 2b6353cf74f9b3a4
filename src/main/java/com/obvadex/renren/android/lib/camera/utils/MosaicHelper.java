/*
 * Produces a blurred or a pixelated copy of a bitmap and only reads the source. getBlur copies the
 * pixels into an int array and runs blur twice, the second pass with width and height swapped.
 * Each pass box-blurs rows and writes them transposed, so the pair covers both directions and ends
 * in the original orientation. getMosaic draws solid blocks onto a new canvas, each coloured from
 * one source pixel.
 */
package com.obvadex.renren.android.lib.camera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 对图片进行马赛克或者毛玻璃处理
 */
public class MosaicHelper {

    /**
     * 毛玻璃处理
     *
     * @param inputArray
     * @param outArray
     * @param width
     * @param height
     * @param radius     模糊的半径
     */
    private static void blur(int[] inputArray, int[] outArray, int width, int height, int radius) {

        // div is the window width in pixels: radius 8 gives 17.
        int widthBounds = width - 1;
        int div = radius + radius + 1;

        // Lookup table for sum / div: a channel sum is at most 255 * div, so 256 * div entries
        // cover every sum; with div 17, a full-white sum of 4335 maps to 255.
        int divider[] = new int[256 * div];
        for (int i = 0; i < divider.length; i++) {
            divider[i] = (i / div);
        }

        //逐行水平模糊，结果转置写入输出数组
        int inIndex = 0;
        for (int y = 0; y < height; y++) {
            int sa = 0;
            int sr = 0;
            int sg = 0;
            int sb = 0;
            // Seeds the window for x = 0; offsets left of the row or past its end are clamped, so
            // edge pixels are counted repeatedly.
            for (int m = -radius; m <= radius; m++) {
                int p = inputArray[clamp(m, 0, widthBounds) + inIndex];
                sa += (p >> 24) & 0xFF;
                sr += (p >> 16) & 0xFF;
                sg += (p >> 8) & 0xFF;
                sb += p & 0xFF;
            }//模糊半径内所有点的和。

            // Output is transposed: pixel (x, y) goes to index x * height + y, which is why
            // outIndex starts at y and steps by height.
            int outIndex = y;
            for (int x = 0; x < width; x++) {
                //模糊后的点的值。
                outArray[outIndex] = (divider[sa] << 24) | (divider[sr] << 16) | (divider[sg] << 8) | divider[sb];

                // Slides the window one pixel right: the pixel entering at x + radius + 1 is added
                // and the one leaving at x - radius is removed, both clamped to the row, matching
                // the repeated edge pixels used in the seed.
                int nextX = x + radius + 1;
                if (nextX > widthBounds) {
                    nextX = widthBounds;
                }
                int prevX = x - radius;
                if (prevX < 0) {
                    prevX = 0;
                }
                int nextPixel = inputArray[nextX + inIndex];
                int prevPixel = inputArray[prevX + inIndex];
                sa += ((nextPixel >> 24) & 0xFF) - ((prevPixel >> 24) & 0xFF);
                sr += ((nextPixel & 0xff0000) - (prevPixel & 0xff0000)) >> 16;
                sg += ((nextPixel & 0xff00) - (prevPixel & 0xff00)) >> 8;
                sb += (nextPixel & 0xFF) - (prevPixel & 0xFF);
                outIndex += height;
            }
            inIndex += width;
        }
    }

    /**
     * 毛玻璃化效果
     *
     * @param bitmap 原图
     * @return 返回模糊化以后的图
     */
    public static Bitmap getBlur(Bitmap bitmap) {
        int[] inPixels;
        int[] outPixels;
        int width;
        int height;
        int len;
        int radius;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        len = width * height;
        inPixels = new int[len];
        outPixels = new int[len];
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.getPixels(inPixels, 0, width, 0, 0, width, height);
        radius = 8;//半径
        // A single pass of the pair; the result ends back in inPixels.
        for (int i = 0; i < 1; i++) {
            blur(inPixels, outPixels, width, height, radius);// 水平模糊并转置，两次后恢复方向
            blur(outPixels, inPixels, height, width, radius);
        }
        // Writes the blurred pixels into the new ARGB_8888 bitmap.
        newBitmap.setPixels(inPixels, 0, width, 0, 0, width, height);
        return newBitmap;
    }

    public static Bitmap getMosaic(Bitmap myBitmap) {
        int mRadios = 15;
        Bitmap mosaicBitmap = null;
        int mBitmapWidth = myBitmap.getWidth();
        int mBitmapHeight = myBitmap.getHeight();
        mosaicBitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mosaicBitmap);

        // Block counts round up so a partial block covers the right and bottom edges: a width of
        // 100 gives ceil(100 / 15) = 7 columns, the last spanning x 90 to 100.
        int horLength = (int) Math.ceil(mBitmapWidth / (float) mRadios);
        int verLength = (int) Math.ceil(mBitmapHeight / (float) mRadios);

        Paint blockPaint = new Paint();
        blockPaint.setAntiAlias(true);
        int color;
        for (int i = 0; i < horLength; i++) {
            for (int j = 0; j < verLength; j++) {

                int startX = i * mRadios;
                int startY = j * mRadios;
                int endX = startX + mRadios;
                int endY = startY + mRadios;
                if (endX > mBitmapWidth) {
                    endX = mBitmapWidth;
                }
                if (endY > mBitmapHeight) {
                    endY = mBitmapHeight;
                }

                // Each block takes the colour of its top-left source pixel, which lies inside the
                // bitmap because startX and startY stay below the size.
                color = myBitmap.getPixel(startX, startY);

                Rect rect = new Rect(startX, startY, endX, endY);
                blockPaint.setColor(color);
                canvas.drawRect(rect, blockPaint);

            }
        }

        canvas.save();
        return mosaicBitmap;
    }

    /**
     * 范围控制
     */
    private static int clamp(int x, int a, int b) {
        // Returns a when x is below a, b when x is above b, else x.
        return (x < a) ? a : (x > b) ? b : x;
    }
}
