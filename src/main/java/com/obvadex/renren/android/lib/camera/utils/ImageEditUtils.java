/*
 * Geometry helpers for the image editor. They fit an image inside a window rectangle, work out the
 * shift that snaps a moved image back into the window, and build ResetImgBean values for mode
 * changes and rotation. getImageRectF uses getImageScale, and getModeChange calls both with width
 * and height exchanged.
 */
package com.obvadex.renren.android.lib.camera.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.beans.ResetImgBean;

/**
 * 图片处理帮助类
 */
public class ImageEditUtils {


    /**
     * Static, so one bitmap is shared by everything in the process; nothing here sets or clears
     * it.
     */
    public static Bitmap editBitmap;

    /**
     * 图片移动后，坐标轴的变化
     *
     * @param windowRect 窗口的rect
     * @param imageRect  图片的rect
     * @return 最终图片应该移动的距离
     */
    public static ResetImgBean get(RectF windowRect, RectF imageRect) {
        L.d("窗口的参数", windowRect.toString());
        L.d("图片的参数", imageRect.toString());
        // Starts at zero offset with 1 in the third slot, and only x and y change below. On each
        // axis, an image smaller than the window is centred. A larger image is pulled back so no
        // gap shows at an edge, with left and top checked before right and bottom. Example: window
        // 0..100 and image 10..210: the width 200 is not less than 100, and left 10 is greater
        // than 0, so x = 0 − 10 = −10.
        ResetImgBean resetImgBean = new ResetImgBean(0, 0, 1, 0);
        float tempX = 0;
        float tempY = 0;
        if (imageRect.width() < windowRect.width()) {
            tempX = windowRect.centerX() - imageRect.centerX();
            resetImgBean.x += tempX;
        } else {
            if (imageRect.left > windowRect.left) {
                tempX = windowRect.left - imageRect.left;
                resetImgBean.x += tempX;
            } else if (imageRect.right < windowRect.right) {
                tempX = windowRect.right - imageRect.right;
                resetImgBean.x += tempX;
            }
        }
        if (imageRect.height() < windowRect.height()) {
            tempY = windowRect.centerY() - imageRect.centerY();
            resetImgBean.y += tempY;
        } else {
            if (imageRect.top > windowRect.top) {
                tempY = windowRect.top - imageRect.top;
                resetImgBean.y += tempY;
            } else if (imageRect.bottom < windowRect.bottom) {
                tempY = windowRect.bottom - imageRect.bottom;
                resetImgBean.y += tempY;
            }
        }
        return resetImgBean;
    }

    /**
     * @return 图片显示的上下左右坐标
     */
    public static RectF getImageRectF(RectF windowRect, int imageWidth, int imageHeight) {
        // Scales to the largest size that fits both sides, then centres it. Example: window
        // 0,0..1000,500 with a 2000×500 image gives scale min(0.5, 1) = 0.5, a shown size of
        // 1000×250, left 0 and top (500 − 250) / 2 = 125.
        float zoomSize = getImageScale(windowRect, imageWidth, imageHeight);
        float realWidth = imageWidth * zoomSize;
        float realHeight = imageHeight * zoomSize;
        L.d("图片显示的宽高realWidth=" + realWidth + "realHeight=" + realHeight);
        //图片显示左边的位置
        float tempCenterX = (windowRect.width() - realWidth) / 2 + windowRect.left;
        //图片显示顶部的位置
        float tempCenterY = (windowRect.height() - realHeight) / 2 + windowRect.top;
        RectF imageRectF = new RectF();
        imageRectF.set(tempCenterX, tempCenterY, tempCenterX + realWidth, tempCenterY + realHeight);
        L.d("图片显示的上下左右", imageRectF.toString());
        return imageRectF;
    }

    /**
     * 获取图片默认的缩放比
     */
    public static float getImageScale(RectF windowRect, int imageWidth, int imageHeight) {
        L.d("窗口旋转后的参数", windowRect.toString());
        // Float division does not throw here: a positive window side divided by a zero image side
        // gives infinity, so min picks the other ratio.
        return Math.min(windowRect.width() / imageWidth, windowRect.height() / imageHeight);
    }


    /**
     * @param endImgWidth 结束时图片的宽
     * @param endRect       结束时图片的位置
     * @return 开始时图片的参数-图片原始参数=缩放大小
     */
    public static ResetImgBean getModeChange(RectF windowRect, int endImgWidth, int endImgHeight, RectF endRect) {
        // Height and width are passed exchanged, so the image is fitted as if its sides were
        // exchanged. The returned offset runs from that fitted centre to endRect's centre, with
        // the fit scale in the third slot.
        float zoomSize = getImageScale(windowRect, endImgHeight, endImgWidth);
        RectF imageRectF = getImageRectF(windowRect, endImgHeight, endImgWidth);
        float startLeft = -(imageRectF.centerX() - endRect.centerX());
        float startTop = -(imageRectF.centerY() - endRect.centerY());
        return new ResetImgBean(startLeft, startTop, zoomSize, 0);
    }

    /**
     * Puts the angle in the third slot, the slot that get fills with 1 and getModeChange fills
     * with the scale.
     */
    public static ResetImgBean getRotate(float angle) {
        return new ResetImgBean(0, 0, angle, 0);
    }
}
