/*
 * Callbacks for a video edit paint layout: undo availability, sticker text content updates, and
 * sticker moves or cancelled touches, which carry the MotionEvent and the affected sticker view.
 */
package com.obvadex.renren.android.lib.camera.listeners;

import android.view.MotionEvent;

import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

public interface OnEditVideoViewPaintLayoutListener {

    void canUndo(boolean canContinuing);

    void onImgStickerContextUpdate(ImgStickerTextBean bean);

    void onImageStickerMoveListener(MotionEvent event);

    void onImageStickerCancelTouchListener(MotionEvent event, ImgStickerTextView imgStickerTextView);
}
