/*
 * Keeps one reset state of an image and lets corrections be stacked onto it in place; x and y are
 * a scroll position, so they move against the image.
 */
package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 图片复位的状态：滚动位置、缩放、旋转角度
 */
public class ResetImgBean {
    public float x;
    public float y;
    public float scale;
    public float rotate;

    public ResetImgBean(float x, float y, float scale, float rotate) {
        set(x, y, scale, rotate);
    }

    public void set(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }

    /**
     * 叠加一次修正：correction 的 x、y 是图片应该移动的距离，图片右移即滚动位置减小
     */
    public void rConcat(ResetImgBean correction) {
        // Scales multiply and angles add: corrections with scales 2 and 1.5 leave the scale at 3
        // times its start.
        this.scale *= correction.scale;
        this.x -= correction.x;
        this.y -= correction.y;
        this.rotate += correction.rotate;
    }
}
