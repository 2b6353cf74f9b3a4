package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 标签方向
 */
public enum ImageTagOrigin {
    /*方向朝左*/
    LEFT,
    /*方向朝右*/
    RIGHT
}
