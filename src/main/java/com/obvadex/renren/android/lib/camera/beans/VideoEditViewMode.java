package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 视频可操作类型
 */
public enum VideoEditViewMode {
    /*任何操作都不支持*/
    NONE,
    /*只能绘画*/
    PAINT,

}
