/*
 * Presenter for the follow feed. It reports feed type 2, which the cache accepts, gets its pages
 * from FeedApiManager.fetchFeedPage, and refreshes the list after a publish-complete broadcast.
 */
package com.meltavex.mobile.android.feed.fragments.presenters;

import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.meltavex.mobile.android.feed.fragments.contracts.FollowFeedFragmentContract;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;

public class FollowFeedFragmentPresenter
        extends BaseFeedFragmentPresenter<FollowFeedFragmentContract.View>
        implements FollowFeedFragmentContract.Presenter {
    public FollowFeedFragmentPresenter(FollowFeedFragmentContract.View view) {
        super(view);
    }

    @Override
    protected NetRequest createRequest(int size, long beginTime, long endTime, long tailId, HttpResultListener<?> listener, boolean doNetRequest) {
        // Every argument is passed through unchanged.
        return FeedApiManager.fetchFeedPage(size,beginTime,endTime,tailId,listener,doNetRequest);
    }

    @Override
    public int getFeedType() {
        return 2;
    }

    @Override
    protected boolean shouldRefreshOnPublish() {
        return true;
    }
}
