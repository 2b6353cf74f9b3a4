/*
 * Holds one comment, with its author, content and nested replies, and can travel as a Parcelable
 * or through Java serialization. Replies are fetched lazily: loadReplies creates a
 * CommentPresenter on first use, pages onward from the last reply held, stamps each loaded reply
 * with this comment's floor, sourceId and ownerId, and appends it to the replies list.
 * showActionMenu picks menu entries from how the current user relates to the comment, then either
 * confirms deletion in a dialog or opens the report screen. The getters create empty objects on
 * demand, so they never return null.
 */
package com.meltavex.mobile.android.feed.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.StringUtils;
import com.obvadex.renren.android.lib.base.views.BottomMenuBuilder;
import com.obvadex.renren.android.lib.base.views.BottomMenuDialog;
import com.obvadex.renren.android.lib.base.views.CenterTipDialog;
import com.meltavex.mobile.android.feed.activitys.presenters.CommentPresenter;
import com.meltavex.mobile.android.feed.adapters.CommentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentItemBean implements Serializable, Parcelable {
    public long commentId;
    public long ownerId;
    public long sourceId;
    public long timestamp;
    private CommentContent content;
    private Publisher publisher;
    public long replyCount;
    public int status;
    public int type;
    public int likeCount;
    public int level;
    private List<CommentItemBean> replies;
    public long publishTime;
    public String text;//评论的文本内容
    public float score;//评分
    public String location;//地点
    public int floor;//楼层

    /**
     * From here down, no field is written by writeToParcel, so an unparceled copy starts with
     * defaults; the transient ones are also dropped by Java serialization.
     */
    public transient SpannableStringBuilder richContent;
    public boolean expanded;
    public transient CommentItemBean replyComment;
    /**
     * Created once by loadReplies and reused, so it keeps its paging position across calls.
     */
    private CommentPresenter presenter;


    public Publisher getPublisher() {
        if (publisher == null) {
            publisher = new Publisher();
        }
        return publisher;
    }

    public List<CommentItemBean> getReplies() {
        if (replies == null) {
            replies = new ArrayList<>();
        }
        return replies;
    }

    public CommentContent getContent() {
        if (content == null) {
            content = new CommentContent();
        }
        return content;
    }

    /**
     * getPublisher guarantees a non-null Publisher, so this compares its userId with the logged-in
     * user's uid without a null check.
     */
    public boolean isPublisherSelf() {
        return getPublisher().userId == UserManager.INSTANCE.getUserInfo().uid;
    }

    /**
     * True when the current user's uid equals ownerId, which loaded replies copy from their
     * parent.
     */
    public boolean isOwnedByCurrentUser() {
        return ownerId == UserManager.INSTANCE.getUserInfo().uid;
    }

    public boolean isPublishedByOwner() {
        return getPublisher().userId == ownerId;
    }

    /**
     * The listener is registered only on the first call, so it keeps the resultCallback from that
     * call; callbacks passed on later calls are never invoked.
     */
    public void loadReplies(CommonCallback<Boolean> resultCallback) {
        if (presenter == null) {
            presenter = new CommentPresenter(sourceId, ownerId);
            presenter.setMaxId(commentId);
            presenter.setListener(new CommentPresenter.OnResultListener() {
                @Override
                public void onCommentCountChanged(int count) {
                }

                @Override
                public void onReplyResult(int code, String msg, CommentItemBean result) {
                    // A new reply goes to the top of the list, and the callback gets false rather
                    // than a paging flag.
                    getReplies().add(0, result);
                    if(resultCallback!=null){
                        resultCallback.callback(false);
                    }
                }

                @Override
                public void onCommentsLoaded(boolean isRefresh, boolean hasMore, boolean isLoadFailed, List<CommentItemBean> comments) {
                    if (!ListUtils.isEmpty(comments)) {
                        for (CommentItemBean itemBean : comments) {
                            // Loaded replies get the parent's floor, sourceId and ownerId, so
                            // ownership checks and the delete entry work the same on them.
                            itemBean.floor = floor;
                            itemBean.sourceId = sourceId;
                            itemBean.ownerId = ownerId;
                        }
                        getReplies().addAll(comments);
                    }
                    if (resultCallback != null) {
                        // hasMore is forwarded so the caller knows whether to offer another page.
                        resultCallback.callback(hasMore);
                    }
                }

                @Override
                public void onDeleteResult(boolean isSuccess, CommentItemBean comment) {
                    // The replies list is left unchanged here; the caller only hears false.
                    if(resultCallback!=null){
                        resultCallback.callback(false);
                    }
                }
            });
        }
        // The last reply held is the paging anchor, and null means the first page; with three
        // replies loaded, the third is passed.
        presenter.loadMoreComments(ListUtils.isEmpty(getReplies()) ? null : getReplies().get(getReplies().size() - 1));
    }

    public void showActionMenu(Context context, CommentAdapter.OnCommentEventListener listener) {
        if (context == null) {
            return;
        }
        BottomMenuBuilder milieu = BottomMenuBuilder.create(context);
        // Delete appears for the writer or when ownerId matches the user, and report appears for
        // anyone but the writer; an owner viewing someone else's comment sees both.
        if (isPublisherSelf() || isOwnedByCurrentUser()) {
            milieu.addMenu("删除评论");
        }
        if (!isPublisherSelf()) {
            milieu.addMenu("举报");
        }
        milieu.setOnItemClickListener(new BottomMenuDialog.OnMenuClickListener() {
            @Override
            public void clickItem(int index, String item) {
                // Items are matched by label text, so these strings must stay equal to the ones
                // passed to addMenu.
                if (TextUtils.equals(item, "删除评论")) {
                    CenterTipDialog dialog = new CenterTipDialog(context);
                    dialog.setCancelText(StringUtils.instance()
                            .getColorSpannable(context, "再想想", R.color.c_BEC4D6));
                    dialog.setSubmitText(StringUtils.instance()
                            .getColorSpannable(context, "确定", R.color.c_4652EC));
                    dialog.setShowCancel(true);
                    dialog.setTip("确定删除这条评论吗？");
                    dialog.setSubmitClick(new CenterTipDialog.ClickMenuListener() {
                        @Override
                        public void clickSubmit(View view) {
                            // Confirming does not delete anything here; it hands this comment to
                            // the listener's onReplyAction.
                            if (listener != null) {
                                listener.onReplyAction(CommentItemBean.this);
                            }
                        }
                    });
                    dialog.show();
                } else if (TextUtils.equals(item, "举报")) {
                    // Passes the writer's userId, the constant 8 and this commentId to the report
                    // screen.
                    ProviderUtils.getInstance().mJumpActivityProvider
                            .jumpReportActivity(context, getPublisher().userId, 8, commentId);
                }
            }
        }).builder().show();
    }

    public static class CommentContent implements Parcelable, Serializable {
        public String text;
        public String url;
        public int type;

        public CommentContent() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor below.
            dest.writeString(this.text);
            dest.writeString(this.url);
            dest.writeInt(this.type);
        }

        protected CommentContent(Parcel in) {
            this.text = in.readString();
            this.url = in.readString();
            this.type = in.readInt();
        }

        public static final Creator<CommentContent> CREATOR = new Creator<CommentContent>() {
            @Override
            public CommentContent createFromParcel(Parcel source) {
                return new CommentContent(source);
            }

            @Override
            public CommentContent[] newArray(int size) {
                return new CommentContent[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor at the matching position field by field; any
        // mismatch shifts every later read.
        dest.writeLong(this.commentId);
        dest.writeLong(this.ownerId);
        dest.writeLong(this.sourceId);
        dest.writeLong(this.timestamp);
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.publisher, flags);
        dest.writeLong(this.replyCount);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.level);
        // A null replies list round-trips as null, which getReplies then replaces with an empty
        // list.
        dest.writeTypedList(this.replies);
        dest.writeLong(this.publishTime);
        dest.writeString(this.text);
        dest.writeFloat(this.score);
        dest.writeString(this.location);
        dest.writeInt(this.floor);
    }

    public CommentItemBean() {

    }

    protected CommentItemBean(Parcel in) {
        this.commentId = in.readLong();
        this.ownerId = in.readLong();
        this.sourceId = in.readLong();
        this.timestamp = in.readLong();
        this.content = in.readParcelable(CommentContent.class.getClassLoader());
        this.publisher = in.readParcelable(Publisher.class.getClassLoader());
        this.replyCount = in.readLong();
        this.status = in.readInt();
        this.type = in.readInt();
        this.likeCount = in.readInt();
        this.level = in.readInt();
        // Each reply is rebuilt through this class's own CREATOR, so the nesting is restored to
        // any depth.
        this.replies = in.createTypedArrayList(CommentItemBean.CREATOR);
        this.publishTime = in.readLong();
        this.text = in.readString();
        this.score = in.readFloat();
        this.location = in.readString();
        this.floor = in.readInt();
    }

    public static final Creator<CommentItemBean> CREATOR = new Creator<CommentItemBean>() {
        @Override
        public CommentItemBean createFromParcel(Parcel source) {
            return new CommentItemBean(source);
        }

        @Override
        public CommentItemBean[] newArray(int size) {
            return new CommentItemBean[size];
        }
    };
}
