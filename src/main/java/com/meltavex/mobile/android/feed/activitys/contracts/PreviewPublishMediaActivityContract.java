/*
 * Pairs the preview of media picked for a new post with its presenter. The presenter exposes the
 * selected list and removes items by position. The view shows either a whole list from a start
 * position or a single item, and is told which index went away or that its data changed.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import java.util.List;

/**
 * 预览发表页面中的多媒体契约接口
 */

public interface PreviewPublishMediaActivityContract {

    interface View extends IBaseView {

        /**
         * 预览多媒体列表
         *
         * @param medias   多媒体列表
         * @param previewPosition 预览的位置
         */
        void showMediaList(List<LocalMediaInfoBean> medias, int previewPosition);

        /**
         * 预览单个多媒体
         *
         */
        void showMedia(LocalMediaInfoBean mediaPath);

        void hideLoading();

        void finish();

        void notifyDataChanged();

        /**
         * 媒体列表（图片）中移除了一个图片
         *
         * @param removedIndex 移除的图片的索引值
         */
        void onMediaRemoved(int removedIndex);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 获取选中的多媒体列表
         *
         * @return list
         */
        List<LocalMediaInfoBean> getSelectedMedia();

        /**
         * Takes an index, as the view's onMediaRemoved does, rather than the media item itself.
         */
        void removeMedia(int position);
    }
}
