/*
 * Pairs the screen that previews a published feed's media with its presenter. The view offers a
 * photo list with a starting position, or a single video, and can hide loading or close.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import android.app.Activity;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.feed.beans.PhotoItem;
import com.meltavex.mobile.android.feed.beans.VideoItem;

import java.util.List;

/**
 * 预览媒体内容契约接口
 */

public interface PreviewFeedMediaActivityContract {

    interface View extends IBaseView {

        /**
         * 展示图片列表
         *
         * @param medias   图片列表
         * @param previewPosition 预览的位置
         */
        void showPhotos(List<PhotoItem> medias, int previewPosition);

        void showVideo(VideoItem videoItem);

        void hideLoading();

        void finish();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Gives the presenter the hosting Activity, separately from the view it was built with.
         */
        void bindActivity(Activity activity);
    }
}
