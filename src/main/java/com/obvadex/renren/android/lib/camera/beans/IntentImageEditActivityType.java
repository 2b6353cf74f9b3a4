package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 启动图片编辑页面的入口
 */

public enum IntentImageEditActivityType {
    /**
     * The constants name the screen an edit page was opened from.
     */
    INTENT_IMAGE_EDIT_ACTIVITY,/*发布*/
    INTENT_IMAGE_CLIP_ACTIVITY,/*从裁剪*/
    INTENT_IMAGE_ALBUM_ACTIVITY,/*相册*/
    INTENT_IMAGE_BROWSE_ACTIVITY,/*相册预览*/
    INTENT_IMAGE_CAMERA_ACTIVITY,/*相机*/
    INTENT_VIDEO_EDIT_ACTIVITY,/*video编辑*/
    INTENT_VIDEO_SPLIT_ACTIVITY,/*video剪辑*/
    INTENT_VIDEO_FILTER_ACTIVITY/*video滤镜*/
}
