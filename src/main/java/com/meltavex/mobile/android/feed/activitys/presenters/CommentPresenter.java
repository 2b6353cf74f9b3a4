/*
 * Sends, deletes and pages the comments of one feed item, identified by the source id and owner
 * uid given to the constructor. Each operation builds a request through FeedApiManager in a
 * protected build method, then sends it. Results reach the caller only through the single
 * OnResultListener set with setListener. Successful sends and deletes also update the stored count
 * and broadcast the change through FeedReceiver. A comment's timestamp field carries the id of the
 * top-level comment it belongs to, or 0 for a top-level comment.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.LoadingDialog;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.CommentResultBean;
import com.meltavex.mobile.android.feed.beans.EventCommentResult;
import com.meltavex.mobile.android.feed.beans.Publisher;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;

import java.util.List;

/**
 * 动态评论的发送
 *
 */
public class CommentPresenter {
    /**
     * Number of comments asked for in each list request.
     */
    protected static final int PAGE_SIZE = 20;
    private OnResultListener listener;

    protected long sourceId;
    protected long sourceUid;

    /**
     * Upper bound sent with every list request. It stays 0 until setMaxId is called.
     */
    protected long maxId;
    /**
     * Count taken from the last response that carried one, never below 0 (see updateCommentCount).
     */
    private int commentCount;
    /**
     * Page number sent with every list request. It starts at 1 and changes only through setPage.
     */
    private int page = 1;

    public CommentPresenter(long sourceId, long sourceUid) {
        this.sourceId = sourceId;
        this.sourceUid = sourceUid;
    }

    /**
     * 发出评论
     */
    public void publishComment(CommentItemBean replyTo, String content) {
        // Fills the new bean's publisher from the signed-in user's data and the user provider, and
        // binds the bean to this presenter's source.
        CommentItemBean commentItemBean = new CommentItemBean();
        Publisher publisher = commentItemBean.getPublisher();
        publisher.userId = UserManager.INSTANCE.getUserInfo().uid;
        commentItemBean.getPublisher().remark = UserManager.INSTANCE.getUserInfo().head_url;
        commentItemBean.getPublisher().name = commentItemBean.location = UserManager.INSTANCE.getUserInfo().user_name;
        commentItemBean.getPublisher().online = ProviderUtils.getInstance().userProvider.isVj();
        commentItemBean.getPublisher().fansCount = ProviderUtils.getInstance().userProvider.getVjLevel();
        commentItemBean.getPublisher().friendCount = ProviderUtils.getInstance().userProvider.getLevel();
        commentItemBean.ownerId = sourceUid;
        commentItemBean.sourceId = sourceId;
        commentItemBean.getContent().text = content;

        //评论时间取本地当前时间
        commentItemBean.replyCount = System.currentTimeMillis();
        // Reply handling runs only for non-empty text. A replyTo with timestamp above 0 is itself
        // a reply, so the new comment joins the same top-level comment (replyTo.replyComment) and
        // gets a prefixed text. Otherwise replyTo is the top-level comment.
        if (replyTo != null && !TextUtils.isEmpty(content)) {
            if (replyTo.timestamp > 0) {
                // Example: replying with hi to a reply by user A with uid 7 sends the text 回复
                // rrnameA(7) : hi.
                commentItemBean.getContent().text = "回复 rrname" + replyTo.getPublisher().name + "(" + replyTo.getPublisher().userId + ") : " + content;
                commentItemBean.timestamp = replyTo.timestamp;
                CommentItemBean replyComment = replyTo.replyComment;
                if (replyComment != null) {
                    commentItemBean.replyComment = replyComment;
                    //添加到父评论的回复列表里
                    replyComment.getReplies().add(0, commentItemBean);
                    // The parent's level rises by one for each reply added here.
                    commentItemBean.replyComment.level++;
                }
            } else {
                // A top-level target: its commentId becomes the new comment's timestamp. The reply
                // goes first in its list right away, before the request is sent.
                commentItemBean.timestamp = replyTo.commentId;
                commentItemBean.replyComment = replyTo;
                replyTo.getReplies().add(0, commentItemBean);
                replyTo.level++;
            }
            // Stores the replied-to user's id and name on the new bean, in publishTime and text.
            commentItemBean.publishTime = replyTo.getPublisher().userId;
            commentItemBean.text = replyTo.getPublisher().name;
        }
        // The bean is built before this check; with empty text it is neither added to the
        // parent's replies nor sent.
        if (TextUtils.isEmpty(content)) {
            T.show("请检查评论内容");
        } else {
            sendComment(commentItemBean);
        }
    }

    /**
     * 设置页码
     *
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 删除评论
     *
     * @param context
     * @param comment
     */
    public void deleteComment(Context context, final CommentItemBean comment) {
        // The dialog is created up front so every path below can dismiss it: the null-comment
        // branch, a request that could not be built, and the response callback.
        final LoadingDialog loading = LoadingDialog.createLoading(context, "删除中...");
        HttpResultListener<EventCommentResult> callback = new HttpResultListener<EventCommentResult>() {
            @Override
            public void onComplete(String url, @NonNull BaseHttpResult<EventCommentResult> httpResult) {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
                // The toasts, the count update, the broadcast and the listener call all happen
                // only when a listener is set. Without one, the response only closes the dialog.
                if (listener != null) {
                    if (httpResult.resultIsOk() && httpResult.data != null) {
                        T.show("删除成功");
                        // The response's eventType is taken as the new comment count.
                        updateCommentCount(httpResult.data.eventType);
                        listener.onDeleteResult(true, comment);
                        // 通知状态变更
                        FeedReceiver.getInstance().sendCommentDeleted(comment.sourceId, comment.commentId);
                    } else {
                        T.show("删除失败");
                        listener.onDeleteResult(false, comment);
                    }
                }
            }
        };
        // A null comment never reaches the server and is reported to the listener as a failed
        // delete. A request that could not be built closes the dialog and calls nothing back.
        if (comment != null) {
            loading.show();
            NetRequest request = buildDeleteRequest(comment, callback);
            if (request != null) {
                request.send();
            } else {
                loading.dismiss();
            }
        } else {
            loading.dismiss();
            if (listener != null) {
                listener.onDeleteResult(false, comment);
            }
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * 构建评论列表请求
     *
     * @param comment  评论
     * @param callback 请求回调
     * @return NetRequest
     */
    protected NetRequest buildCommentListRequest(CommentItemBean comment, HttpResultListener<List<CommentItemBean>> callback) {
        // Passing -1 for both cursor values asks for the first page. Otherwise the list continues
        // after the given comment, keyed by its id and score.
        long minId = -1L;
        float score = -1;
        if (comment != null) {
            minId = comment.commentId;
            score = comment.score;
        }

        // maxId and the current page go with every request, whatever the cursor.
        return FeedApiManager.buildCommentListRequest(sourceId, sourceUid, maxId, minId, score, PAGE_SIZE, getPage(), callback);
    }

    public int getPage() {
        return page;
    }

    /**
     * 构建删除评论请求
     *
     * @param comment  评论
     * @param callback 请求回调
     * @return NetRequest
     */
    protected NetRequest buildDeleteRequest(CommentItemBean comment, HttpResultListener<EventCommentResult> callback) {
        // Deletes by the comment's own id under this presenter's source and owner.
        return FeedApiManager.buildDeleteCommentRequest(sourceId, sourceUid, comment.commentId, callback);
    }

    // 发送评论
    private void sendComment(final CommentItemBean comment) {
        // On success, the server's eventId becomes the comment's id, so a later delete of this
        // same bean targets the stored comment, and eventType becomes the new count. The listener
        // hears every outcome with the raw error code and message. A null request sends nothing
        // and calls nothing back.
        NetRequest request = buildSendRequest(comment, new HttpResultListener<EventCommentResult>() {

            @Override
            public void onComplete(String url, @NonNull BaseHttpResult<EventCommentResult> response) {
                if (response.resultIsOk() && response.data != null) {
                    T.show("评论成功");

                    comment.commentId = response.data.eventId;
                    updateCommentCount(response.data.eventType);
                    FeedReceiver.getInstance().sendCommentAdded(comment.sourceId, comment);
                } else {
                    T.show("评论失败");
                }
                if (listener != null) {
                    listener.onReplyResult(response.errorCode, response.errorMsg, comment);
                }
            }
        });
        if (request != null) {
            request.send();
        }
    }

    protected NetRequest buildSendRequest(CommentItemBean comment, HttpResultListener<EventCommentResult> callback) {
        // comment.timestamp goes with the request. A reply therefore carries its top-level
        // comment's id, and a new top-level comment sends 0.
        return FeedApiManager.buildAddCommentRequest(sourceId, sourceUid, comment.timestamp, comment.getContent(), callback);
    }

    /***** 数据请求 *****/

    /**
     * 加载评论
     *
     * @param maxComment 加载评论的超始位置
     */
    public void loadMoreComments(final CommentItemBean maxComment) {

        // The listener's refresh flag is true when maxComment is null, which makes the detail
        // presenter clear its list first, and more is the inverse of noMore. Only a
        // CommentResultBean response updates the count, using its resultCode.
        NetRequest request = buildCommentListRequest(maxComment, new HttpResultListener<List<CommentItemBean>>(CommentResultBean.class) {
            @Override
            public void onComplete(String url, @NonNull BaseHttpResult<List<CommentItemBean>> response) {
                if (response.resultIsOk() && response instanceof CommentResultBean) {
                    updateCommentCount(((CommentResultBean) response).resultCode);
                }
                if (listener != null) {
                    listener.onCommentsLoaded(response.resultIsOk(), !response.noMore(),
                            maxComment == null, response.data);
                }
            }
        });
        if (request != null) {
            request.send();
        }
    }

    /**
     * Runs the runnable on the main thread through the module's main handler.
     */
    protected void postToMain(Runnable runnable) {
        ObvaDexBaseModuleHelper.instance().getMainHandler().post(runnable);
    }

    public void setMaxId(long maxId) {
        this.maxId = maxId;
    }


    /**** 外部接口 *****/

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void updateCommentCount(int commentCount) {
        // Negative counts are clamped to 0, so -3 becomes 0. The listener is told on every call,
        // even when the count did not change.
        this.commentCount = Math.max(commentCount, 0);
        if (listener != null) {
            listener.onCommentCountChanged(this.commentCount);
        }
    }

    // 评论发表页操作回调接口
    public interface OnResultListener {

        // 发评论回调
        void onReplyResult(int code, String message, CommentItemBean comment);

        // 删除评论回调
        void onDeleteResult(boolean delete, CommentItemBean comment);

        // 加载评论完成回调
        void onCommentsLoaded(boolean success, boolean more, boolean refresh, List<CommentItemBean> comments);

        // 评论数量变更回调
        void onCommentCountChanged(int count);
    }
}
