/*
 * Shows one feed post as a header above a paged comment list, with a comment input bar at the
 * bottom. The presenter drives the screen through the contract view methods: refreshFeed builds
 * and then rebinds the post header, setComments installs the comment adapter, and showMessage,
 * setLoadMoreVisible and updateCommentCount report loading results. List refresh and load-more
 * events, comment clicks and input events go back to the presenter. refreshFeed must run before
 * updateCommentCount, because the header binding it uses is created there. The static start
 * helpers check their arguments and launch a detail screen.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.obvadex.renren.android.lib.base.utils.CountUtil;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView;
import com.meltavex.mobile.android.feed.activitys.contracts.FeedDetailActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.FeedDetailActivityPresenter;
import com.meltavex.mobile.android.feed.adapters.CommentAdapter;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.LikeUser;
import com.meltavex.mobile.android.feed.databinding.ActivityFeedDetailBinding;
import com.meltavex.mobile.android.feed.databinding.IncludeFeedDetailTitleBottomBinding;
import com.meltavex.mobile.android.feed.databinding.ItemFeedRootLayoutBinding;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.mobile.android.feed.viewHolder.FeedViewHolder;
import com.meltavex.mobile.android.feed.views.LikeUserListDialog;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.List;

public class FeedDetailActivity extends BaseBindActivity<ActivityFeedDetailBinding, FeedDetailActivityContract.Presenter> implements FeedDetailActivityContract.View
        , XRecyclerView.LoadingListener, View.OnClickListener, CommentAdapter.OnCommentEventListener {
    /**
     * Keys for the intent extras; start and startFromFeed write the uid and source id under these
     * names.
     */
    public static final String paramSourceId = "param_source_id";
    public static final String paramSourceUid = "param_source_uid";
    public static final String paramFeedListType = "param_feed_list_type";
    public static final String paramScrollToComment = "param_scroll_to_comment";
    public static final String paramFeedPack = "param_feed_pack";
    /**
     * Passed to startActivityForResult when the launching context is an Activity, so the caller
     * can match the result in onActivityResult.
     */
    public static final int requestCode = 1100;

    /**
     * Null until the first refreshFeed call, so it also marks whether the header views have been
     * built yet.
     */
    private FeedViewHolder feedViewHolder;
    private CommentAdapter commentAdapter;

    /**
     * Vertical wrapper holding the post view and the like/comment bar, added to the list as one
     * header view.
     */
    private LinearLayout headerContainer;
    private IncludeFeedDetailTitleBottomBinding titleBottomBinding;

    @Override
    public void refreshFeed(FeedBean feed) {
        // The header is built only once; later calls reuse the same views and only rebind data.
        // The header is shown again here if showEmptyView hid it earlier.
        if (feedViewHolder == null) {
            getViewBind().commonTitleLayout.ivCommonMore.setOnClickListener(feed.getMoreClickListener(this));
            getViewBind().commonTitleLayout.ivCommonMore.setVisibility(View.VISIBLE);

            LayoutInflater inflater = LayoutInflater.from(this);
            ItemFeedRootLayoutBinding itemBind = ItemFeedRootLayoutBinding.inflate(inflater);
            feedViewHolder = new FeedViewHolder(this, itemBind, null, feed.getType());

            titleBottomBinding = IncludeFeedDetailTitleBottomBinding.inflate(inflater);

            headerContainer = new LinearLayout(this);
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            headerContainer.addView(feedViewHolder.itemView);
            headerContainer.addView(titleBottomBinding.getRoot());
            getViewBind().recyclerView.addHeaderView(headerContainer);

            //输入框
            getViewBind().inputView.setVisibility(View.VISIBLE);
            // The presenter listens to the input bar, so text the user sends goes straight to it.
            getViewBind().inputView.setListener(getPresenter());
        } else if (headerContainer.getVisibility() != View.VISIBLE) {
            headerContainer.setVisibility(View.VISIBLE);
        }
        // The header post is always bound as position 0.
        feedViewHolder.bindView(0, feed);
        // The like label is filled from shareCount and the comment label from viewCount; zero or a
        // negative count shows as "0", and larger values go through CountUtil's short form.
        titleBottomBinding.likeCountText.setText(String.format("赞  %s", feed.shareCount > 0 ? CountUtil.getSimplifiedCount(feed.shareCount) : "0"));
        titleBottomBinding.commentCountText.setText(String.format("评价  %s", feed.viewCount > 0 ? CountUtil.getSimplifiedCount(feed.viewCount) : "0"));

        List<LikeUser> likeUsers = feed.getLikeUsers();
        // All three avatars are hidden and given a white 2dp border before binding, so a rebind
        // with fewer like users leaves no stale avatars showing.
        titleBottomBinding.likeUserAvatar1.setVisibility(View.GONE);
        titleBottomBinding.likeUserAvatar1.setBorderColor(Color.WHITE);
        titleBottomBinding.likeUserAvatar1.setBorderWidth(ObvaDexDimensionUtilsKt.dp2px(2));
        titleBottomBinding.likeUserAvatar2.setVisibility(View.GONE);
        titleBottomBinding.likeUserAvatar2.setBorderColor(Color.WHITE);
        titleBottomBinding.likeUserAvatar2.setBorderWidth(ObvaDexDimensionUtilsKt.dp2px(2));
        titleBottomBinding.likeUserAvatar3.setVisibility(View.GONE);
        titleBottomBinding.likeUserAvatar3.setBorderColor(Color.WHITE);
        titleBottomBinding.likeUserAvatar3.setBorderWidth(ObvaDexDimensionUtilsKt.dp2px(2));

        // One shared listener for the three avatars; tapping any of them opens the full like-user
        // dialog for this feed.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LikeUserListDialog dialog = new LikeUserListDialog(FeedDetailActivity.this, feed);
                dialog.show();
            }
        };

        titleBottomBinding.likeUserAvatar1.setOnClickListener(listener);
        titleBottomBinding.likeUserAvatar2.setOnClickListener(listener);
        titleBottomBinding.likeUserAvatar3.setOnClickListener(listener);

        // Shows as many avatars as there are users, up to three; for example, with five like
        // users, avatars 1 to 3 show users 0 to 2 and the rest are ignored. An empty or null list
        // keeps all three hidden.
        if (!ListUtils.isEmpty(likeUsers)) {
            if (likeUsers.size() == 1) {
                bindLikeUserAvatar(titleBottomBinding.likeUserAvatar1, likeUsers.get(0));
            } else if (likeUsers.size() == 2) {
                bindLikeUserAvatar(titleBottomBinding.likeUserAvatar1, likeUsers.get(0));
                bindLikeUserAvatar(titleBottomBinding.likeUserAvatar2, likeUsers.get(1));
            } else {
                bindLikeUserAvatar(titleBottomBinding.likeUserAvatar1, likeUsers.get(0));
                bindLikeUserAvatar(titleBottomBinding.likeUserAvatar2, likeUsers.get(1));
                bindLikeUserAvatar(titleBottomBinding.likeUserAvatar3, likeUsers.get(2));
            }
        }

        // The animation is cancelled first so a rebind never leaves an earlier playback running.
        // The icon then rests on its last frame when commentCount is 1 and on its first frame
        // otherwise.
        titleBottomBinding.likeLottieIcon.cancelAnimation();
        titleBottomBinding.likeLottieIcon.setMinAndMaxProgress(0, 1);
        titleBottomBinding.likeLottieIcon.setProgress(feed.commentCount == 1 ? 1 : 0);
        // selected is a one-shot flag: it is cleared here, so the animation plays only on the
        // first bind after it was set, and only when commentCount is 1.
        if (feed.selected) {
            feed.selected = false;
            if (feed.commentCount == 1) {
                titleBottomBinding.likeLottieIcon.playAnimation();
            } else {
                titleBottomBinding.likeLottieIcon.setProgress(0);
            }
        }

        titleBottomBinding.likeLottieIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third argument is true when commentCount is not 1, so the same tap toggles
                // between the two states.
                FeedApiManager.sendFeedLike(feed.sourceId, feed.getPublisher().userId, feed.commentCount != 1);
            }
        });
    }

    /**
     * A null view is ignored, and a null user hides the avatar instead of loading an image.
     * Otherwise the head image loads through Glide, with the default head drawable as placeholder.
     */
    private void bindLikeUserAvatar(ImageView avatar, LikeUser user) {
        if (avatar == null) {
            return;
        }
        if (user == null) {
            avatar.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.VISIBLE);

            GlideBuild.create().setImageView(avatar).setUrl(user.headUrl)
                    .setDefaultRes(R.drawable.icon_common_default_head).request();
        }
    }

    @Override
    public void showEmptyView() {
        // The header may not exist yet if the presenter reports an empty result before any
        // refreshFeed call.
        if (headerContainer != null) {
            headerContainer.setVisibility(View.GONE);
        }
        showMessage("内容不存在或已删除");
    }

    @Override
    public void showMessage(String msg) {
        // Does nothing before setComments has created the adapter, so messages that arrive that
        // early are dropped.
        if (commentAdapter == null || getViewBind() == null) {
            return;
        }
        // Both the pull-refresh and load-more indicators are stopped, whichever request has just
        // finished.
        getViewBind().recyclerView.refreshComplete();
        getViewBind().recyclerView.loadMoreComplete();

        // The message shows as the list's empty view only when there are no comments; otherwise
        // any earlier empty view is removed.
        if (commentAdapter.getItemCount() == 0) {
            getViewBind().recyclerView.showEmpty(msg, com.meltavex.mobile.android.feed.R.drawable.image_comment_empty);
        } else {
            getViewBind().recyclerView.hideEmpty();
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreVisible(boolean isVisible) {
        if (getViewBind() == null) {
            return;
        }
        // The flag is passed straight to setNoMore, so true marks the list as having no more
        // pages.
        getViewBind().recyclerView.setNoMore(isVisible);
    }

    @Override
    public FeedDetailActivityContract.Presenter createPresenter() {
        return new FeedDetailActivityPresenter(this);
    }

    @Override
    protected ActivityFeedDetailBinding initViewBinding(LayoutInflater inflater) {
        return ActivityFeedDetailBinding.inflate(inflater);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the back button gets this activity as its click listener here; the more button gets
        // the feed's own listener in refreshFeed.
        getViewBind().commonTitleLayout.ivCommonBack.setOnClickListener(this);
        getViewBind().commonTitleLayout.tvCommonTitle.setText("详情");
        getViewBind().commonTitleLayout.ivCommonMore.setImageResource(com.meltavex.mobile.android.feed.R.drawable.icon_more_black);
        getViewBind().commonTitleLayout.viewTitleDivision.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCommentCount(int count) {
        // Unlike refreshFeed, this always goes through CountUtil, including for zero.
        titleBottomBinding.commentCountText.setText(String.format("评价  %s", CountUtil.getSimplifiedCount(count)));
    }

    @Override
    public void setComments(List<CommentItemBean> comments) {
        // A new adapter replaces any earlier one on each call, with this activity receiving its
        // comment events.
        commentAdapter = new CommentAdapter(this, comments);
        commentAdapter.setEventListener(this);
        getViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().recyclerView.setAdapter(commentAdapter);
        // The loading listener is set before refresh(), so a refresh started there can reach
        // onRefresh and so the presenter.
        getViewBind().recyclerView.setLoadingListener(this);
        getViewBind().recyclerView.refresh();
        //设置评论列表底部默认文字
        String loadingText = this.getResources().getString(R.string.obvadex_base_loading);
        // Footer texts are the shared loading string, an empty second text, and "加载完成" (loading
        // complete).
        getViewBind().recyclerView.setFooterHint(loadingText, "", "加载完成");
    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void notifyAdapter() {
        // Reuses showMessage with a "be the first to comment" prompt, which appears only when the
        // adapter has no items.
        showMessage("快来发表首个评论吧～");
    }

    @Override
    public void onRefresh() {
        getPresenter().onRefresh();
    }

    @Override
    public void onLoadMore() {
        getPresenter().onLoadMore();
    }

    @Override
    public void onReplyAction(CommentItemBean bean) {
        // The reply action of a comment is passed to the presenter's deleteComment, with this
        // activity as the context.
        getPresenter().deleteComment(this, bean);
    }

    @Override
    public void onContentClick(CommentItemBean bean) {
        // Tapping a comment's content aims the input bar at that comment, with the presenter
        // handling the reply.
        getViewBind().inputView.replyToComment(bean, getPresenter());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The input bar gets the first look at every touch; if it consumes one, for example a tap
        // outside it, the event never reaches the rest of the screen.
        if (getViewBind() != null && getViewBind().inputView.handleTouchOutside(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The input bar handles a key first, for example to close its own panel, before the
        // default back handling runs.
        if (getViewBind() != null && getViewBind().inputView.onKeyDown(keyCode, keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onClick(View view) {
        if (view == getViewBind().commonTitleLayout.ivCommonBack) {
            finish();
        } else if (view == getViewBind().commonTitleLayout.ivCommonMore) {

        }
    }

    public static void start(Context context, long sourceUid, long sourceId) {
        // Nothing is launched for a null context or for a source id or uid of zero or less.
        if (context == null || sourceId <= 0 || sourceUid <= 0) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong(FeedDetailActivity.paramSourceUid, sourceUid);
        bundle.putLong(FeedDetailActivity.paramSourceId, sourceId);

        launchIntent(context, bundle);
    }

    private static void launchIntent(Context context, Bundle bundle) {
        if (context == null || bundle == null) {
            return;
        }
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtras(bundle);
        // An Activity context starts the screen for a result. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK, because Android requires it when starting an activity from
        // outside an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // 非activity需要设置FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startFromFeed(Context context, FeedBean feedBean, boolean needScroll2Comment) {
        if (context == null || feedBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong(FeedDetailActivity.paramSourceUid, feedBean.getPublisher().userId);
        bundle.putLong(FeedDetailActivity.paramSourceId, feedBean.sourceId);
        bundle.putInt(FeedDetailActivity.paramFeedListType, feedBean.likeState);
        bundle.putBoolean(FeedDetailActivity.paramScrollToComment, needScroll2Comment);
        bundle.putString(FeedDetailActivity.paramFeedPack, feedBean.subject);

        // Opens NewFeedDetailsActivity with only the publisher id and source id.
        NewFeedDetailsActivity.Companion.start(context, feedBean.getPublisher().userId, feedBean.sourceId);
    }
}
