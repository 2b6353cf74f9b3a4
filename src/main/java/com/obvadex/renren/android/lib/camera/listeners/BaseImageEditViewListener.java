/*
 * Callbacks an image edit view can use to report setup, clip window changes and undo availability
 * to its owner. They also pass on raw MotionEvents for sticker and tag moves, adds and cancelled
 * touches, and on cancel they include the view that was touched.
 */
package com.obvadex.renren.android.lib.camera.listeners;

import android.view.MotionEvent;

import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.views.ImageTagView;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

public interface BaseImageEditViewListener {

    void onInit();

    void onClipWindowChange();

    void canUndo(int type, boolean canContinuing);

    void onImgStickerContextUpdate(ImgStickerTextBean bean);

    void onImageStickerMoveListener(MotionEvent event);

    void onAddTag(MotionEvent event);

    void onImageStickerCancelTouchListener(MotionEvent event, ImgStickerTextView imgStickerTextView);

    void onTagMoveListener(MotionEvent event);

    void onTagCancelTouchListener(MotionEvent event, ImageTagView imageTagView);

}
