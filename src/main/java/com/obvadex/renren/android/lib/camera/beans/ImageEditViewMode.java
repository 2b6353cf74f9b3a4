package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 图片可操作类型
 */
public enum ImageEditViewMode {
    /*任何操作都不支持*/
    NONE,
    /*只能画马赛克*/
    MOSAIC,
    /*只能绘画图片*/
    PAINT,
    /*只能裁剪图片*/
    CLIP,
    /*只能添加贴纸*/
    TAG
}
