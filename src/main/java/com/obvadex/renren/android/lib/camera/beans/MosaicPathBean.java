/*
 * One stroke path with its scale and mosaic or blur effect.
 */
package com.obvadex.renren.android.lib.camera.beans;

import android.graphics.Path;

/**
 * 功能描述： 马赛克实体类
 */
public class MosaicPathBean {

    public Path mPath;

    public float scale;

    public MosaicType mMosaicType;
}
