/*
 * One drawn stroke path with its scale and its color, white by default.
 */
package com.obvadex.renren.android.lib.camera.beans;

import android.graphics.Color;
import android.graphics.Path;

/**
 * 功能描述： 绘画实体类
 */
public class PaintPathBean {
    public Path mPath;

    //画笔颜色
    public int mColor = Color.WHITE;

    public float mScale;
}
