/*
 * Shows the users who liked a feed item in a bottom dialog, paged from
 * FeedApiManager.requestLikeUsers. The content view is sized to four fifths of the screen height.
 * initData wires the adapter over the shared users list, and both refresh and load-more go through
 * loadLikeUsers. Each page is requested after the sequence of the last loaded user and appended,
 * then updateList ends the loading indicators and toggles the empty state.
 */
package com.meltavex.mobile.android.feed.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.BaseBottomDialog;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.mobile.android.feed.adapters.LikeListAdapter;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.LikeUser;
import com.meltavex.mobile.android.feed.databinding.DialogLikeUserListLayoutBinding;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class LikeUserListDialog extends BaseBottomDialog implements XRecyclerView.LoadingListener {

    private LikeListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so appending here and notifying is how new
     * rows appear.
     */
    private final List<LikeUser> users = new ArrayList<>();
    private DialogLikeUserListLayoutBinding binding;
    private FeedBean feedBean;

    public LikeUserListDialog(@NonNull Context context, FeedBean feedBean) {
        super(context);
        this.feedBean = feedBean;
    }

    @Override
    protected View getContentView() {
        binding = DialogLikeUserListLayoutBinding.inflate(LayoutInflater.from(getContext()));
        int screenHeight = ObvaDexDimensionUtilsKt.getScreenSize(getContext(), false);
        ViewGroup.LayoutParams params = binding.likeUserListRootLayout.getLayoutParams();
        // Integer division happens before the multiply, e.g. a 2340 px screen gives 468 * 4 = 1872
        // px.
        params.height = screenHeight / 5 * 4;
        binding.likeUserListRootLayout.setLayoutParams(params);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The title count is taken from feedBean.shareCount, not from the number of loaded users.
        binding.titleText.setText(String.format("共%d人点赞", feedBean.shareCount));
        adapter = new LikeListAdapter(getContext(), users);
        binding.likeUserListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.likeUserListRecycler.setAdapter(adapter);
        binding.likeUserListRecycler.setLoadingListener(this);
        // The list is refreshed once before pull-to-refresh is switched off, leaving load-more as
        // the user gesture that requests further pages.
        binding.likeUserListRecycler.refresh();
        binding.likeUserListRecycler.setPullRefreshEnabled(false);
    }

    @Override
    public void onLoadMore() {
        loadLikeUsers();
    }

    @Override
    public void onRefresh() {
        loadLikeUsers();
    }


    private void updateList() {
        binding.likeUserListRecycler.refreshComplete();
        binding.likeUserListRecycler.loadMoreComplete();
        if (users.isEmpty()) {
            binding.likeUserListRecycler.showEmpty();
        } else {
            binding.likeUserListRecycler.hideEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    private void loadLikeUsers() {
        // -1 requests the first page; otherwise the request continues after the last user's
        // sequence, 20 users at a time. The list is only ever appended to, so each call extends
        // it.
        long minSequence = -1;
        if (!ListUtils.isEmpty(users)) {
            minSequence = users.get(users.size() - 1).sequence;
        }
        FeedApiManager.requestLikeUsers(feedBean.sourceId, minSequence, 20, new HttpResultListener<List<LikeUser>>() {

            @Override
            public void onComplete(String method, @NonNull BaseHttpResult<List<LikeUser>> result) {
                // Guards against a callback arriving when no content view was inflated.
                if (binding == null) {
                    return;
                }
                // A failed or null-data result adds nothing, and only a noMore result stops
                // further loading; updateList runs in every case so the indicators always stop.
                if (result.resultIsOk() && result.data != null) {
                    users.addAll(result.data);
                } else if (result.noMore()) {
                    markNoMore();
                }
                updateList();
            }
        });
    }

    /**
     * After this the recycler no longer offers load-more for this dialog.
     */
    private void markNoMore() {
        binding.likeUserListRecycler.setNoMore(true);
    }
}
