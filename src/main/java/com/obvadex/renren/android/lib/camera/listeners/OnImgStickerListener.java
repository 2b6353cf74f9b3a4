/*
 * Callbacks from a sticker text view: touch move and cancel events, content updates carried in an
 * ImgStickerTextBean, and notices when the view is shown or dismissed.
 */
package com.obvadex.renren.android.lib.camera.listeners;

import android.view.MotionEvent;

import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

public interface OnImgStickerListener {
    void onImgStickerCancelTouch(MotionEvent event, ImgStickerTextView imgStickerTextView);

    void onImgStickerMove(MotionEvent event);

    void onImgStickerContextUpdate(ImgStickerTextBean model);

    void onDismiss(ImgStickerTextView imgStickerTextView);

    void onShowing(ImgStickerTextView imgStickerTextView);
}
