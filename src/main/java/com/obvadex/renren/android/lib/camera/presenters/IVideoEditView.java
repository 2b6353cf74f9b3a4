/*
 * View contract for the video edit screen: bottom toolboxes chosen by position, saving the video,
 * a sticker text dialog, and deleting sticker text views by dragging them. Deletion takes a move
 * callback with the MotionEvent, then a cancel callback with the event and the dragged view.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import android.view.MotionEvent;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

public interface IVideoEditView extends IBaseView {
    /**
     * 显示贴图和表情文字工具箱
     *  @param currentPosition
     *
     */
    void showBottomForType(int currentPosition);

    /**
     * 开启底部菜单动画
     */
    void startBottomAnimation();

    void saveVideo();

    void showImageTextDialog(ImgStickerTextBean sticker);

    /**
     * 滑动删除表情文字视图工具
     *
     * @param event
     */
    void imgStickerTextViewMoveIsDelete(MotionEvent event);

    /**
     * 是否删除表情文字视图
     *  @param event
     *
     */
    void isDeleteImgStickerTextView(MotionEvent event, ImgStickerTextView textEditText);
    void initListener();
}
