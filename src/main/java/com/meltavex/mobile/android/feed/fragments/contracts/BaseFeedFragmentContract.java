/*
 * Declares the view and presenter roles shared by every feed screen. The presenter pushes the list
 * and load results to the view. The view forwards refresh, load-more and scroll-idle events to the
 * presenter.
 */
package com.meltavex.mobile.android.feed.fragments.contracts;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.beans.FeedBean;

import java.util.List;

public interface BaseFeedFragmentContract {
    interface View extends IBaseView{
        void showFeeds(List<FeedBean> feeds);
        CommonRecycleView getRecyclerView();
        /**设置没有更多*/
        void updateNoMoreState();
        /**请求完成*/
        void onLoadFinished();
    }

    interface Presenter extends IBasePresenter{
        void onScrollIdle(RecyclerView recyclerView);
        void onLoadMore();

        void onRefresh();
    }
}
