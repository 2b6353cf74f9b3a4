/*
 * Loads a feed page by page and keeps the list the view shows. initData must run first: it reads
 * arguments, fills the list from the local cache, hands the list to the view and registers for
 * feed broadcasts. Refresh and load-more send the subclass's page request together with any extra
 * requests. Each response is filtered against items already held, appended, cached if it is the
 * first page, and then followed by onLoadFinished. The page counter and tail id carry paging state
 * between calls, and broadcasts can edit, clear or refresh the list until unBindPresenter removes
 * the listener.
 */
package com.meltavex.mobile.android.feed.fragments.presenters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.NetWorkUtils;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.obvadex.renren.android.lib.net.utils.BatchRunUtil;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.FeedListResultBean;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;
import com.meltavex.mobile.android.feed.databinding.ItemFeedVideoLayoutBinding;
import com.meltavex.mobile.android.feed.db.FeedCacheUtil;
import com.meltavex.mobile.android.feed.fragments.contracts.BaseFeedFragmentContract;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.BaseViewBinder;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.VideoViewBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFeedFragmentPresenter<V extends BaseFeedFragmentContract.View>
        extends BaseBindPresenter<V>
        implements BaseFeedFragmentContract.Presenter, FeedReceiver.Listener {

    /**
     * Number of items asked for in each page request.
     */
    protected final static int PAGE_SIZE = 12;

    /**
     * The one list shared with the view; it is final, so it is cleared and refilled in place and
     * never replaced.
     */
    private final List<FeedBean> feeds = new ArrayList<>();

    /**
     * tail_id from the last successful page that had data, sent as the cursor for pages after the
     * first.
     */
    protected long tailId;

    /**
     * Current page number; raised before a load-more request and lowered again if that request
     * fails.
     */
    protected int page = 1;

    public BaseFeedFragmentPresenter(V view) {
        super(view);
    }

    /**
     * 需要返回此fragment 对应的类型
     */
    public abstract int getFeedType();

    /**
     * 构造请求
     */
    protected abstract NetRequest createRequest(int size, long beginTime, long endTime, long tailId, HttpResultListener<?> listener, boolean doNetRequest);

    /**
     * 读取传入的参数
     */
    protected void onReadArguments(@NonNull Bundle bundle) {

    }

    /**
     * 附加的请求
     */
    protected List<NetRequest> createExtraRequests(int page) {
        return new ArrayList<>();
    }

    /**
     * 该fragment用于发布之后是否刷新
     */
    protected boolean shouldRefreshOnPublish() {
        return false;
    }

    /**
     * 过滤新获取的数据
     */
    protected List<FeedBean> filterNewFeeds(List<FeedBean> sources) {
        // Keeps only items whose sourceId, compared with ==, is not already in the held list. For
        // example, with held ids 5 and 7 and new items 7, 9 and null, only 9 is returned.
        List<FeedBean> result = new ArrayList<>();
        if (sources != null) {
            for (int i = 0; i < sources.size(); i++) {
                // When nothing is held yet, the whole input is copied at once, nulls and repeated
                // ids included.
                if (feeds.size() == 0) {
                    result.addAll(sources);
                    break;
                } else if (sources.get(i) != null) {
                    int index = -1;
                    for (int j = 0; j < feeds.size(); j++) {
                        if (sources.get(i).sourceId == feeds.get(j).sourceId) {
                            index = j;
                            break;
                        }
                    }
                    if (index < 0) {
                        result.add(sources.get(i));
                    }
                }
            }
        }
        return result;
    }

    public List<FeedBean> getFeeds() {
        return feeds;
    }

    /**
     * 构建请求数据附加的额外请求
     */
    private void requestPage(int page) {
        // Extra requests come first in the batch and the feed request comes last.
        List<NetRequest> extraRequests = new ArrayList<>();
        List<NetRequest> extraRequest = createExtraRequests(page);
        if (!ListUtils.isEmpty(extraRequest)) {
            extraRequests.addAll(extraRequest);
        }
        // The first page always sends tail id 0, so a refresh starts from the top whatever cursor
        // is held.
        NetRequest request = createRequest(PAGE_SIZE, 0, 0, page > 1 ? tailId : 0, createResultListener(page), true);
        extraRequests.add(request);
        BatchRunUtil.batchRequest(extraRequests.toArray(new NetRequest[extraRequests.size()]));
    }

    /**
     * 创建结果监听器
     */
    protected HttpResultListener<?> createResultListener(int page) {
        return new HttpResultListener<List<FeedBean>>(FeedListResultBean.class) {
            @Override
            public void onComplete(String url, @NonNull BaseHttpResult<List<FeedBean>> result) {
                // A response that arrives after the view is gone is dropped, including its cache
                // write.
                if (BaseFeedFragmentPresenter.this.getView() == null) {
                    return;
                }

                //cache feeds
                if (page == 1) {
                    // Only first-page results are cached, under this presenter's feed type.
                    FeedCacheUtil.getInstance().saveFeeds(getFeedType(), result.data);
                }

                // Only FeedListResultBean results are added to the list; other results still go
                // through the paging-state handling below.
                if (result instanceof FeedListResultBean) {
                    FeedListResultBean<List<FeedBean>> resultBean = (FeedListResultBean<List<FeedBean>>) result;
                    List<FeedBean> list = extractFeeds(resultBean);
                    applyResult(page, list);
                }
                // This reads as (ok and empty) or noMore, and either case marks the end of the
                // feed and leaves tailId unchanged. An ok page that has data stores its tail id
                // for the next page.
                if (result.resultIsOk() && ListUtils.isEmpty(result.data) || result.noMore()) {
                    BaseFeedFragmentPresenter.this.getView().updateNoMoreState();
                } else if (result.resultIsOk()) {
                    BaseFeedFragmentPresenter.this.tailId = result.tail_id;
                } else if (page > 1) {
                    BaseFeedFragmentPresenter.this.page--;
                }
                // The view is redrawn whatever the outcome, which ends its loading indicators.
                notifyViewUpdated();
            }
        };
    }

    /**
     * 应用结果集
     *
     * @param page 页码
     * @param list 数据列表
     */
    protected void applyResult(int page, List<FeedBean> list) {
        // A first page replaces the list; clearing it first also makes filterNewFeeds keep every
        // item of that page.
        if (page == 1) {
            feeds.clear();
        }
        if (getView() != null) {
            List<FeedBean> newFeeds = filterNewFeeds(list);
            if (!ListUtils.isEmpty(newFeeds)) {
                feeds.addAll(newFeeds);
            }
        }
    }

    /**
     * 通知view结果应用完成
     */
    protected void notifyViewUpdated() {
        if (getView() != null) {
            getView().onLoadFinished();
        }
    }

    /**
     * 从返回的动态结果中抽取对应的数据
     *
     * @param resultBean 请求的结果
     * @return 动态数据列表
     */
    protected List<FeedBean> extractFeeds(FeedListResultBean<List<FeedBean>> resultBean) {
        List<FeedBean> list = new ArrayList<>();
        for (int i = 0; resultBean.data != null && i < resultBean.data.size(); i++) {
            FeedBean feedBean = resultBean.data.get(i);
            if (feedBean != null) {
                // Each kept item has likeState overwritten with the feed type.
                feedBean.likeState = getFeedType();
                list.add(feedBean);
            }
        }
        return list;
    }

    /**
     * 判断是否主要是显示给用户的
     */
    private boolean isVideoMostlyVisible(View child) {
        // onScrollIdle checks that the tag is a VideoViewBinder before calling this.
        BaseViewBinder videoViewBinder = (VideoViewBinder) child.getTag();
        int top = child.getBottom();
        int height = child.getMeasuredHeight();
        boolean mostlyShow = false;
        int parentHeight = ((View) child.getParent()).getHeight();
        // Trace: height 400, getBottom 300 and parent height 1000 give max(100, -700) = 100. That
        // is below 200, so the item counts as mostly shown.
        int netHeight = Math.max(height - top, top - parentHeight);
        if (netHeight < height / 2) {
            mostlyShow = true;
        }
        //尝试自动播放
        if (mostlyShow && videoViewBinder.getBinding() != null) {
            // Once the item is mostly shown and has a binding, the result is whether playback
            // started, not whether the item is visible.
            return ((ItemFeedVideoLayoutBinding) videoViewBinder.getBinding()).videoView.startPlayback(true);
        }
        return mostlyShow;
    }

    @Override
    public void onScrollIdle(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        //判断WiFi
        boolean idle = recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        // Auto-play is tried only while the list is idle and Wi-Fi is connected.
        if (idle && NetWorkUtils.instance().isWifiConnected(recyclerView.getContext())) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child == null) continue;
                Object tag = child.getTag();
                if (tag instanceof VideoViewBinder) {
                    if (isVideoMostlyVisible(child)) {
                        // Stops at the first video item for which isVideoMostlyVisible returns
                        // true; items after it are not tried.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void initData(@NonNull Bundle bundle) {
        // Arguments are read before anything else, so subclasses such as the personal presenter
        // have their user id before any request is built.
        onReadArguments(bundle);
        //初始化缓存的数据
        List<FeedBean> cached = FeedCacheUtil.getInstance().getCachedFeeds(getFeedType());
        if (!ListUtils.isEmpty(cached)) {
            feeds.addAll(cached);
        }
        getView().showFeeds(getFeeds());

        // Registered here and removed in unBindPresenter.
        FeedReceiver.getInstance().addListener(this);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request; the response listener lowers it again on
        // failure.
        requestPage(++page);
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next load-more asks for page 2.
        page = 1;
        requestPage(1);
    }

    @Override
    public void unBindPresenter() {
        super.unBindPresenter();
        FeedReceiver.getInstance().removeListener(this);
    }

    @Override
    public void onBroadcast(String action, Bundle data) {
        if (getView() == null) {
            return;
        }
        //分发广播数据……
        if (FeedReceiver.getInstance().applyToList(feeds, action, data)) {
            getView().onLoadFinished();
        }
        if (TextUtils.equals(action, "action_publish_complete") && shouldRefreshOnPublish()) {
            //刷新
            ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null && getView().getRecyclerView() != null) {
                        getView().getRecyclerView().refresh();
                    }
                }
            }, 500);
        } else if (TextUtils.equals(action, "action_logout")) {
            // On logout the list is emptied and the view redrawn.
            feeds.clear();
            getView().onLoadFinished();
        }
    }
}
