/*
 * Runs the feed detail screen: it loads one feed item, then that item's comments, and keeps the
 * comment list in step with replies, deletes and broadcasts. The screen's list is the comments
 * field itself, handed to the view once in initData, so every change here is followed by
 * notifyAdapter. Comment network work goes through a CommentPresenter created in initData, which
 * calls back into this class. initData must therefore run before any refresh, load, send or
 * delete. The constructor registers with FeedReceiver, and unBindPresenter unregisters.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.mobile.android.feed.activitys.contracts.FeedDetailActivityContract;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanComment;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情Presenter
 */

public class FeedDetailActivityPresenter extends BaseBindPresenter<FeedDetailActivityContract.View>
        implements FeedDetailActivityContract.Presenter, CommentPresenter.OnResultListener, FeedReceiver.Listener {

    private CommentPresenter commentPresenter;
    /**
     * Holds top-level comments only; replies live in each item's reply list.
     */
    private final List<CommentItemBean> comments = new ArrayList<>();
    private long sourceUid;
    private long sourceId;
    private int feedListType;
    private FeedBean feed;

    public FeedDetailActivityPresenter(FeedDetailActivityContract.View view) {
        super(view);
        FeedReceiver.getInstance().addListener(this);
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
        sourceUid = bundle.getLong("param_source_uid");
        sourceId = bundle.getLong("param_source_id");
        feedListType = bundle.getInt("param_feed_list_type");

        commentPresenter = new CommentPresenter(sourceId, sourceUid);
        commentPresenter.setListener(this);

        getView().setComments(comments);
    }

    private void loadFeed() {
        FeedApiManager.requestFeed(sourceUid, sourceId, new HttpResultListener<FeedBean>() {
            @Override
            public void onComplete(String s, @NonNull BaseHttpResult<FeedBean> baseHttpResult) {
                if (getView() == null) return;

                // A null body, or flags equal to 4, is handled as no feed: the list is cleared and
                // the empty view shown.
                if (baseHttpResult.data != null && baseHttpResult.data.flags != 4) {
                    feed = baseHttpResult.data;
                    // likeState receives the list type from the bundle, and pending is set before
                    // the view redraws the feed.
                    feed.likeState = feedListType;
                    feed.pending = true;// 加载好
                    getView().refreshFeed(feed);

                    // Comments load only after the feed arrives. The null cursor makes this a
                    // refresh, so the old list is cleared.
                    commentPresenter.loadMoreComments(null);
                } else {
                    comments.clear();
                    getView().showEmptyView();
                }
            }
        });
    }

    @Override
    public void onReplyResult(int code, String message, CommentItemBean comment) {
        if (getView() == null) return;

        if (code == 0) {
            // Only top-level comments (timestamp 0) are inserted here. A reply is already in its
            // parent's list from publishComment.
            if (comment != null && comment.timestamp == 0) {
                comments.add(0, comment);
            }
            getView().notifyAdapter();
        } else {
            T.show(message);
        }
    }

    @Override
    public void onDeleteResult(boolean delete, CommentItemBean comment) {
        if (getView() == null) return;

        if (delete && comment != null) {
            // A reply is found under the top-level comment whose id equals its timestamp. The
            // break leaves the inner loop right after the removal, before that loop's iterator
            // moves on.
            if (comment.timestamp > 0) {
                for (CommentItemBean root : comments) {
                    if (root.commentId == comment.timestamp) {
                        for (CommentItemBean child : root.getReplies()) {
                            if (child.commentId == comment.commentId) {
                                root.getReplies().remove(child);
                                break;
                            }
                        }
                    }
                }
            } else {
                comments.remove(comment);
            }
            getView().notifyAdapter();
        }
    }

    @Override
    public void onCommentsLoaded(boolean success, boolean more, boolean refresh, List<CommentItemBean> commentItemBeans) {
        if (getView() == null) return;

        // A refresh clears the list unless it failed while more pages remain. A failed refresh
        // reporting more keeps the old comments, while a failed refresh reporting no more clears
        // them.
        if (refresh && (success || !more)) {
            comments.clear();
        }
        if (success && !ListUtils.isEmpty(commentItemBeans)) {
            for (CommentItemBean item : commentItemBeans) {
                // Each loaded item is tagged with this screen's list type and source. Each reply
                // gets a link back to its top-level comment, which replying and deleting depend
                // on.
                item.floor = feedListType;
                item.sourceId = sourceId;
                item.ownerId = sourceUid;

                List<CommentItemBean> replies = item.getReplies();
                if (!ListUtils.isEmpty(replies)) {
                    for (int i = 0; i < replies.size(); i++) {
                        replies.get(i).replyComment = item;
                    }
                }
            }
            comments.addAll(commentItemBeans);
        }
        getView().notifyAdapter();

        //没有更多评论且列表不为空时
        if (!more && comments.size() > 0) {
            // Only ever called with true here; nothing in this class sets it back to false.
            getView().setLoadMoreVisible(true);
        }

        if (refresh) {
            getView().stopRefreshing();
        }
    }

    @Override
    public void onCommentCountChanged(int commentCount) {
        if (getView() != null) {
            getView().updateCommentCount(commentCount);
        }
    }

    @Override
    public void onCommentSent(CommentItemBean replyTo, String text) {
        commentPresenter.publishComment(replyTo, text);
    }

    @Override
    public void onReplySent(FeedDetailBeanComment replyTo, String text) {

    }

    @Override
    public void deleteComment(Context context, CommentItemBean comment) {
        commentPresenter.deleteComment(context, comment);
    }

    @Override
    public void onLoadMore() {
        // The last shown comment is the cursor. With an empty list the cursor is null, so the load
        // counts as a refresh.
        CommentItemBean last = this.comments.isEmpty() ? null : this.comments.get(this.comments.size() - 1);
        commentPresenter.loadMoreComments(last);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the feed first, and the feed load then reloads the comments.
        loadFeed();
    }

    @Override
    public void unBindPresenter() {
        super.unBindPresenter();
        FeedReceiver.getInstance().removeListener(this);
    }

    @Override
    public void onBroadcast(String action, Bundle extras) {
        if (getView() == null) return;

        // Nothing changes on screen unless applyBroadcast returns true for this feed. Then a
        // source-delete action closes the screen, and any other action redraws the feed.
        boolean handled = FeedReceiver.getInstance().applyBroadcast(feed, action, extras);
        boolean deleteSource = TextUtils.equals(action, "action_source_delete");
        if (handled) {
            if (deleteSource) {
                getView().finish();
            } else {
                getView().refreshFeed(feed);
            }
        }
    }
}
