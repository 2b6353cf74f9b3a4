/*
 * View contract for the image album screen: list and bottom bar setup, loading local images, a
 * folder picker popup whose arrow rotates between two degree values, and finishing with a result.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface IImageAlbumView extends IBaseView {
    /**
     * 初始化图像列表选取模式
     */
    void initList();
    /**
     *初始化底部界面
     */
    void initBottom();

    /**
     * 加载本地所有图片
     */
    void loadAllData();

    /**
     * 显示图像文件夹列表
     */
    void showCheckImageFolderPopupWindow();

    /**
     * 开启箭头转动动画
     */
    void startCheckFolderArrowAnimation(int startDegree, int endDegree);

    /**
     * 结束界面并返回数据
     */
    void finishWithResult();
}
