/*
 * Plain holder for a text sticker's content, color, position, route, scale and background flag.
 */
package com.obvadex.renren.android.lib.camera.beans;

public class ImgStickerTextBean {

    public String content;

    public int color;

    public float x;

    public float y;

    public float route;

    public float scale;

    public boolean isBgColor;
}
