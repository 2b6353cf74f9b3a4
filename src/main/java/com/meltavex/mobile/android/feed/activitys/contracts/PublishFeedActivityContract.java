/*
 * Pairs the compose screen for a new post with its presenter. The presenter holds the post's state
 * behind setter and getter pairs: the media type, the chosen place and the selected media. It also
 * checks the title and the text, each returning true when the check passes. The view shows that
 * state, adds or removes single media items, and shows publishing and loading progress.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import java.util.List;

/**
 * 发表页面契约接口
 */

public interface PublishFeedActivityContract {

    interface View extends IBaseView {

        /**
         * 选择定位
         *
         * @param locationBean 定位信息
         */
        void showLocation(LocationBean locationBean);

        void showPublishing();

        /**
         * 展示多媒体图片列表
         *
         * @param medias 已添加的多媒体列表
         */
        void showMediaList(List<LocalMediaInfoBean> medias);

        /**
         * 在媒体列表（图片）中移除了一个图片
         *
         * @param removedIndex 移除的图片的索引值
         */
        void onMediaRemoved(int removedIndex);

        /**
         * 在媒体列表（图片）中添加了一个图片
         */
        void addMedia(LocalMediaInfoBean bean);

        void hideLoading();

    }

    interface Presenter extends IBasePresenter {

        void setMediaType(int mediaType);

        int getMediaType();

        void setLocation(LocationBean locationBean);

        /**
         * Returns a LocationBean, the same type the place picker lists, so a picked place can be
         * stored as it is.
         */
        LocationBean getLocation();

        /**
         * 设置选中的多媒体列表
         *
         * @param medias 新选中的多媒体列表
         */
        void setMedia(List<LocalMediaInfoBean> medias);

        /**
         * 获取选中的多媒体列表
         *
         * @return list
         */
        List<LocalMediaInfoBean> getMediaList();

        /**
         * 发表信息的标题校验
         *
         * @return 如果检验通过，返回 true
         */
        boolean isTitleValid(String title);

        /**
         * 发表信息的内容校验
         *
         * @return 如果检验通过，返回 true
         */
        boolean isTextValid(String content);
    }
}
