/*
 * Base screen for a scrolling feed list. The presenter hands it the list through showFeeds, which
 * builds the adapter and routes the list's refresh, load-more and scroll-idle callbacks back to
 * the presenter. When a request ends, the presenter calls onLoadFinished or updateNoMoreState.
 * These redraw the list and switch the empty view and the no-more state. Subclasses supply the
 * list view through getRecyclerView and may supply an empty placeholder.
 */
package com.meltavex.mobile.android.feed.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.fragments.BaseBindFragment;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.adapters.FeedAdapter;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.fragments.contracts.BaseFeedFragmentContract;

import java.util.List;

public abstract class BaseFeedFragment<V extends ViewBinding, P extends BaseFeedFragmentContract.Presenter>
        extends BaseBindFragment<V, P>
        implements BaseFeedFragmentContract.View,XRecyclerView.LoadingListener {


    /**
     * Created by showFeeds; updateNoMoreState uses it without a null check, so showFeeds must run
     * first.
     */
    private FeedAdapter adapter;

    @Override
    public void showFeeds(List<FeedBean> feeds) {
        // Does nothing if the list view or the context is gone.
        if (getRecyclerView() == null || getContext()== null){
            return;
        }
        ViewParent parent = getRecyclerView().getParent();
        if (parent instanceof ViewGroup){
            ((ViewGroup) parent).setFocusable(true);
            ((ViewGroup) parent).setFocusableInTouchMode(true);
        }
        // A new adapter is built on each call around the list passed in; the presenter later
        // changes that same list in place and calls onLoadFinished to redraw it.
        adapter = new FeedAdapter(getActivity(), feeds);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setLoadingListener(this);
        getRecyclerView().setBackgroundResource(R.drawable.shape_feed_list_bg);
        View emptyView = getEmptyView();
        if (emptyView != null){
            getRecyclerView().setCustomEmptyView(emptyView);
        }
        // The refresh starts only after setLoadingListener, so the listener is already set when it
        // runs.
        getRecyclerView().refresh();
        //监听滚动状态
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滚动空闲状态，校准预览视频的播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE && getPresenter() != null){
                    // When scrolling stops, the presenter checks the visible video items to try
                    // auto-play.
                    getPresenter().onScrollIdle(getRecyclerView());
                }
            }

        });
    }

    @Override
    public void updateNoMoreState() {
        if (getRecyclerView() != null){
            // With no items the empty view is shown and no-more is cleared; with items the list is
            // marked as having no further pages.
            if (adapter.getItemCount() == 0){
                getRecyclerView().showEmpty();
                getRecyclerView().setNoMore(false);
            }else {
                getRecyclerView().setNoMore(true);
            }
        }
    }

    @Override
    public void onLoadFinished() {
        if (getRecyclerView() != null && adapter != null) {
            // Both indicators are ended because this one callback serves refresh and load-more
            // alike.
            getRecyclerView().refreshComplete();
            getRecyclerView().loadMoreComplete();
            if (adapter.getItemCount() > 0) {
                getRecyclerView().hideEmpty();
            } else {
                getRecyclerView().showEmpty();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // The presenter advances its page counter and sends the request.
        getPresenter().onLoadMore();
    }

    @Override
    public void onRefresh() {
        getPresenter().onRefresh();
    }

    /**
     * 滚动到顶部并刷新
     */
    public void scrollToTopAndRefresh(){
        if (getRecyclerView() != null){
            // Jumps to the first item before refreshing, so the refresh runs from the top of the
            // list.
            getRecyclerView().scrollToPosition(0);
            getRecyclerView().refresh();
        }
    }

    /**
     * 空列表的占位
     */
    protected View getEmptyView(){
        // Returning null means showFeeds sets no custom empty view.
        return null;
    }
}
