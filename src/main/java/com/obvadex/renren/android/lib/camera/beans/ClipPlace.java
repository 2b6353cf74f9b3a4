package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 裁剪框位置
 */
public enum ClipPlace {
    /*左上角*/
    TOP_LEFT,
    /*右上角*/
    TOP_RIGHT,
    /*左下角*/
    BOTTOM_LEFT,
    /* 右下角*/
    BOTTOM_RIGHT,
    /*左边边 */
    LEFT,
    /*上边边*/
    TOP,
    /*右边边*/
    RIGHT,
    /*下边边*/
    BOTTOM,
    /*中间区域*/
    CENTER
}
