package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 相册选择模式
 */
public class AlbumCheckType {
    /*所有*/
    public static final int ALL = 0;
    /*只有图片*/
    public static final int ONLY_IMAGE = 1;
    /*只有视频*/
    public static final int ONLY_VIDEO = 2;
}
