/*
 * Kinds of local media: image, video or audio, parcelled by ordinal.
 */
package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 媒体标签
 */
public enum MediaType {
    IMAGE, VIDEO, AUDIO
}
