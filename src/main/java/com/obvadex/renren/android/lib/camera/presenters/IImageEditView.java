/*
 * View contract for the image edit screen: preview and tool setup, bottom toolboxes chosen by
 * position, clip and plain preview modes, saving, and deleting tags or sticker text views by
 * dragging them. The drag-to-delete pair receives the raw MotionEvent while the view moves, then
 * the event, an int type, the tag view and the sticker view when the touch is cancelled.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import android.view.MotionEvent;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.views.ImageTagView;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

public interface IImageEditView extends IBaseView {
    /**
     * 初始化图片编辑界面
     */
    void initPreview();

    /**
     * 初始化底部编辑工具箱
     */
    void initData2View();

    /**
     * 显示标签、表情文字和涂鸦工具箱
     *
     * @param currentPosition
     */
    void showBottomForType(int currentPosition);

    /**
     * 开启底部菜单动画
     */
    void startBottomAnimation();

    /**
     * 显示图片编辑界面
     */
    void showPreviewNoneMode();

    /**
     * 保存图片编辑
     */
    void saveImageEdit();

    /**
     * 图片编辑剪裁状态
     */
    void showPreviewClipMode();

    /**
     * 顶部底部工具条取消滑动
     *
     * @param event
     * @param type
     * @param tagView
     * @param imgStickerTextView
     */
    void isDeleteTagOrImgStickerTextView(MotionEvent event, int type, ImageTagView tagView, ImgStickerTextView imgStickerTextView);

    /**
     * 标签或者表情文字滑动时显示删除文标签
     *
     * @param event
     */
    void tagOrImgStickerTextViewMoveIsDelete(MotionEvent event);

    /**
     * 删除所有标签对话框
     */
    void showIsDeleteAllTagDialog();

    /**
     * The flag gives the toolbar's target visibility.
     */
    void showOrHideToolbar(boolean isVisibility);

    /**
     * Takes the sticker text bean that the dialog works with.
     */
    void showAddStickerTextViewDialog(ImgStickerTextBean stickerTextBean);
}
