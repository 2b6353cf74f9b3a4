/*
 * Pairs the feed detail screen with its presenter. The presenter drives the view through these
 * callbacks. It also receives input-box results, because Presenter extends
 * InputView.InputResultListener.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import android.content.Context;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.views.InputView;

import java.util.List;

/**
 * 动态详情页契约接口
 */
public interface FeedDetailActivityContract {

    interface View extends IBaseView {
        void showEmptyView();

        void showMessage(String message);

        void finish();

        void setLoadMoreVisible(boolean visible);

        void stopRefreshing();

        /**
         * The presenter shown here passes its own list once. Later changes to that same list
         * become visible through notifyAdapter.
         */
        void setComments(List<CommentItemBean> comments);

        void notifyAdapter();

        void refreshFeed(FeedBean feed);

        void updateCommentCount(int count);
    }

    interface Presenter extends IBasePresenter, InputView.InputResultListener {

        void onRefresh();

        void onLoadMore();

        void deleteComment(Context context, CommentItemBean comment);
    }
}
