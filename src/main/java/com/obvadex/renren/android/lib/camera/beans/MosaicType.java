package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 两种模糊效果
 */
public enum MosaicType {
    /*马赛克*/
    MOSAIC_TYPE,
    /*模糊效果*/
    BLUR_TYPE
}
