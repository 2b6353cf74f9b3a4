/*
 * Holds one feed entry with its nested parts, makes it Parcelable, and builds the actions menu
 * shown for the entry. Nested objects (publisher, body, location, like users, comments) are
 * created by their getters on first access, so those getters never return null. getOriginal can
 * return null, and that is what tells a repost from an original post. getMoreClickListener builds
 * a ShareDialog whose items lead to shareTo, delete, chat, shield, block or report, and each
 * successful network change is broadcast through FeedReceiver. Parceling writes and reads the
 * fields in one fixed, matching order.
 */
package com.meltavex.mobile.android.feed.beans;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.managers.CommonApiManager;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.StringUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.CenterTipDialog;
import com.obvadex.renren.android.lib.base.views.LoadingDialog;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.mobile.android.feed.views.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedBean implements Parcelable {
    public long sourceId;
    public int type;
    private Publisher publisher;
    private FeedBody body;
    private FeedBean original;
    public int flags;
    public long createTime;
    /**
     * 99 is the value isVisibleToAll checks for, so a new bean counts as visible to all until a
     * parsed or parceled value replaces it.
     */
    public int visibility = 99;
    public long timestamp;
    public String text;
    public int likeCount;
    public int commentCount;
    public int shareCount;
    public int viewCount;
    public int repostCount;
    public String subject;
    public String shareUrl;
    private LBS location;
    /**
     * Stays null until getLikeUsers or the Parcel constructor sets it; the same holds for comments
     * below.
     */
    private List<LikeUser> likeUsers;
    private List<CommentItemBean> comments;

    public int likeState;
    public int extraFlag;
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR always starts with false.
     */
    public boolean selected;

    /**
     * transient keeps this out of Java serialization, and it is not parceled either, so every copy
     * starts with false.
     */
    public transient boolean pending;

    public int getType() {
        return type;
    }

    /**
     * Creates and stores an empty LBS on the first call, so callers can write into the returned
     * object and the change stays on this bean.
     */
    public LBS getLocation() {
        if (location == null) {
            location = new LBS();
        }
        return location;
    }

    /**
     * Same lazy creation as getLocation: the new list is stored, so items added to it persist.
     */
    public List<LikeUser> getLikeUsers() {
        if (likeUsers == null) {
            likeUsers = new ArrayList<>();
        }
        return likeUsers;
    }

    /**
     * The Publisher created here is stored, so isOwner, shareTo and the menu all read the same
     * instance.
     */
    public Publisher getPublisher() {
        if (publisher == null) {
            publisher = new Publisher();
        }
        return publisher;
    }

    /**
     * A repost takes its image from the original's body. getBody never returns null, so this can
     * only give null when imageUrl itself is unset.
     */
    public final String getImageUrl() {
        // 原创在body里，转发在原创的body里
        return ((getOriginal() == null) ? getBody() : getOriginal().getBody()).imageUrl;
    }

    /**
     * Uses the same original-or-repost rule. FeedBody.getVideo creates an empty VideoItem when
     * none exists, so the result is never null.
     */
    public VideoItem getVideo() {
        // 原创在body里，转发在原创的body里
        return ((getOriginal() == null) ? getBody() : getOriginal().getBody()).getVideo();
    }

    /**
     * Compares the publisher's userId with the logged-in uid. An entry with no publisher is
     * checked against a newly created Publisher.
     */
    public boolean isOwner() {
        return getPublisher().userId == UserManager.INSTANCE.getUserInfo().uid;
    }

    public boolean isVisibleToAll() {
        return visibility == 99;
    }

    public void setLocation(LBS location) {
        this.location = location;
    }

    public FeedBean() {
    }

    public void shareTo(final Activity activity, final String netWork) {
        Bundle bundle = new Bundle();
        String title = "来自" + getPublisher().name + "的新鲜事";
        bundle.putString("title", title);
        bundle.putString("img_url", getImageUrl());
        bundle.putLong("onwerid", getPublisher().userId);
        bundle.putLong("source_id", sourceId);
        bundle.putString("ActorName", getPublisher().name);
        bundle.putString("actor_Name", getPublisher().name);
        bundle.putInt("share_type", 8);
        bundle.putString("type", "feed");
        bundle.putString("description", getBody().getDescription());
        // Maps the network's display name to a short code, e.g. "微信" gives "wx". Any name not
        // listed gives an empty string.
        bundle.putString("share_to", TextUtils.equals(netWork, "QQ") ? "qq" : (TextUtils.equals(netWork, "Qzone") ? "qz" : (TextUtils.equals(netWork, "微信") ? "wx" : (TextUtils.equals(netWork, "朋友圈") ? "pyq" : (TextUtils.equals(netWork, "微博") ? "wb_web" : "")))));
        bundle.putString("share_url", shareUrl);

        // Maps the same names to an index for the jump call: "QQ" 0, "Qzone" 1, "微信" 2, "朋友圈" 3,
        // "微博" 4. An unknown name stays 0, the same value as QQ.
        int platform = 0;
        if (TextUtils.equals(netWork, "QQ")) {
            platform = 0;
        } else if (TextUtils.equals(netWork, "Qzone")) {
            platform = 1;
        } else if (TextUtils.equals(netWork, "微信")) {
            platform = 2;
        } else if (TextUtils.equals(netWork, "朋友圈")) {
            platform = 3;
        } else if (TextUtils.equals(netWork, "微博")) {
            platform = 4;
        }
        // The description comes from this entry's own body, while the image URL follows the repost
        // rule to the original's body.
        ProviderUtils.getInstance().mJumpActivityProvider.jumpThirdLoginActivity(activity, platform
                , shareUrl, title, getBody().getDescription(), getImageUrl());
    }

    /**
     * Builds a new listener on each call. The dialog is assembled at click time, so visibility,
     * ownership and publisher flags are read when the user taps, not when the listener is created.
     */
    public View.OnClickListener getMoreClickListener(final Activity activity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.Builder builder = ShareDialog.createBuilder(activity);
                // Default items are added only for entries visible to all; the top items below are
                // added either way.
                if (isVisibleToAll()) {
                    builder.useDefaultItems();
                }
                // 自己发布的显示删除否则显示私信、屏蔽、拉黑等
                if (isOwner()) {
                    builder.addTopItem(new ShareDialogMenuItem("删除", R.drawable.icon_feed_event_delete));
                } else {
                    builder.addTopItem(new ShareDialogMenuItem("私聊ta", R.drawable.icon_feed_event_chat));
                    // The shield item shows its undo form when publisher.verified is true. The
                    // title picked here is the string the switch below matches on, so the two must
                    // stay identical.
                    builder.addTopItem(new ShareDialogMenuItem(getPublisher().verified ? "取消屏蔽" : "屏蔽", getPublisher().verified ? R.drawable.icon_feed_event_un_shield : R.drawable.icon_feed_event_shield));
                    // This code treats a vipLevel of 5 or 7 as already blocked, which switches the
                    // item to its undo title and icon.
                    boolean isBlacked = getPublisher().vipLevel == 5 || getPublisher().vipLevel == 7;
                    builder.addTopItem(new ShareDialogMenuItem(isBlacked ? "取消拉黑" : "拉黑", isBlacked ? R.drawable.icon_feed_event_un_black : R.drawable.icon_feed_event_black));
                    builder.addTopItem(new ShareDialogMenuItem("举报", R.drawable.icon_feed_event_report));
                }
                // Dispatch is by the item's title string, not its position. The switch has no
                // default, so a title with no matching case label does nothing when tapped.
                builder.setItemClickListener(new CommonAdapter.OnItemClickListener<ShareDialogMenuItem>() {
                    @Override
                    public void clickItem(List<ShareDialogMenuItem> data, int position) {
                        ShareDialogMenuItem item = data.get(position);
                        switch (item.title) {
                            case "QQ":
                            case "微信":
                            case "微博":
                            case "朋友圈":
                            case "Qzone":
                                // The title goes to shareTo unchanged, so shareTo depends on these
                                // exact strings.
                                shareTo(activity, item.title);
                                break;
                            case "删除":
                                // 删除前需要提示是否删除
                                CenterTipDialog tipDialog = new CenterTipDialog(activity);
                                tipDialog.setCancelText(StringUtils.instance().getColorSpannable(activity, "再想想", R.color.c_BEC4D6));
                                tipDialog.setSubmitText(StringUtils.instance().getColorSpannable(activity, "确定", R.color.c_4652EC));
                                tipDialog.setShowCancel(true);
                                tipDialog.setTip("确定删除该动态？");
                                tipDialog.setSubmitClick(new CenterTipDialog.ClickMenuListener() {
                                    @Override
                                    public void clickSubmit(View view) {
                                        // Each submit creates its own loading dialog. The callback
                                        // dismisses it first, whether the request succeeded or
                                        // failed.
                                        LoadingDialog loadingDialog = LoadingDialog.showLoading(activity, "请求中...");
                                        FeedApiManager.deleteContent(getPublisher().userId, sourceId, type, new HttpResultListener() {
                                            @Override
                                            public void onComplete(String url, @NonNull BaseHttpResult result) {
                                                loadingDialog.dismiss();
                                                if (result.resultIsOk()) {
                                                    T.show("删除成功");
                                                    // 删除成功
                                                    FeedReceiver.getInstance().sendSourceDeleted(sourceId);

                                                } else {
                                                    T.show("删除失败");
                                                }
                                            }
                                        });
                                    }
                                });
                                tipDialog.show();
                                break;
                            case "私聊ta":
                                ProviderUtils.getInstance().mJumpActivityProvider.jumpChatActivity(activity, String.valueOf(getPublisher().userId), getPublisher().name, null);
                                break;
                            case "屏蔽":
                                // Reuses the variable declared in the delete case and follows the
                                // same confirm, load, request and broadcast order.
                                tipDialog = new CenterTipDialog(activity);
                                tipDialog.setCancelText(StringUtils.instance().getColorSpannable(activity, "再想想", R.color.c_BEC4D6));
                                tipDialog.setSubmitText(StringUtils.instance().getColorSpannable(activity, "确定", R.color.c_4652EC));
                                tipDialog.setShowCancel(true);
                                tipDialog.setTip("确定屏蔽ta所有的新鲜事吗？");
                                tipDialog.setSubmitClick(new CenterTipDialog.ClickMenuListener() {
                                    @Override
                                    public void clickSubmit(View view) {
                                        LoadingDialog loadingDialog = LoadingDialog.showLoading(activity, "请求中...");
                                        CommonApiManager.addShieldUser(getPublisher().userId, -1, new CommonCallback<Boolean>() {
                                            @Override
                                            public void callback(Boolean result) {
                                                loadingDialog.dismiss();
                                                if (result) {
                                                    // 请求成功发送屏蔽成功广播
                                                    FeedReceiver.getInstance().sendUserShieldChanged(getPublisher().userId, true);
                                                    T.show("屏蔽成功");
                                                } else {
                                                    T.show("屏蔽失败");
                                                }
                                            }
                                        });
                                    }
                                });
                                tipDialog.show();
                                break;
                            case "取消屏蔽":
                                // Unlike shielding, removing a shield asks for no confirmation and
                                // shows no loading dialog.
                                CommonApiManager.removeShieldUser(getPublisher().userId, new CommonCallback<Boolean>() {
                                    @Override
                                    public void callback(Boolean result) {
                                        if (result) {
                                            // 请求成功发送取消屏蔽广播
                                            FeedReceiver.getInstance().sendUserShieldChanged(getPublisher().userId, false);
                                            T.show("取消屏蔽成功");
                                        } else {
                                            T.show("取消屏蔽失败");
                                        }
                                    }
                                });
                                break;
                            case "拉黑":
                            case "取消拉黑":
                                // One listener serves both titles. block is true only for "拉黑",
                                // and the same value goes to the request and to the broadcast.
                                final boolean block = TextUtils.equals(item.title, "拉黑");
                                CenterTipDialog.ClickMenuListener clickListener = new CenterTipDialog.ClickMenuListener() {
                                    @Override
                                    public void clickSubmit(View view) {
                                        LoadingDialog loadingDialog = LoadingDialog.showLoading(activity, "请求中...");
                                        CommonApiManager.blackUser(getPublisher().userId, block, new CommonCallback<Boolean>() {
                                            @Override
                                            public void callback(Boolean result) {
                                                loadingDialog.dismiss();
                                                // Neither outcome shows a toast; only success sends
                                                // the broadcast.
                                                if (result) {
                                                    // 请求成功发送拉黑状态广播
                                                    FeedReceiver.getInstance().sendUserBlackChanged(getPublisher().userId, block);
                                                }
                                            }
                                        });
                                    }
                                };
                                // Blocking asks for confirmation first. Unblocking runs the submit
                                // at once and passes null, since the listener never reads its
                                // view.
                                if (block) {
                                    tipDialog = new CenterTipDialog(activity);
                                    tipDialog.setCancelText(StringUtils.instance().getColorSpannable(activity, "再想想", R.color.c_BEC4D6));
                                    tipDialog.setSubmitText(StringUtils.instance().getColorSpannable(activity, "确定", R.color.c_4652EC));
                                    tipDialog.setShowCancel(true);
                                    tipDialog.setTip("拉黑后你们彼此不能私聊和访问主页，新鲜事中也不会再出现彼此的动态，确定要拉黑ta吗？");
                                    tipDialog.setSubmitClick(clickListener);
                                    tipDialog.show();
                                } else {
                                    clickListener.clickSubmit(null);
                                }
                                break;
                            case "举报":
                                ProviderUtils.getInstance().mJumpActivityProvider.jumpReportActivity(activity, getPublisher().userId, 1, sourceId);
                                break;
                        }
                    }
                }).build().show();
            }
        };
    }

    public FeedBody getBody() {
        if (body == null) {
            body = new FeedBody();
        }
        return body;
    }

    public List<CommentItemBean> getComments() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    /**
     * Parcel reads are positional, so the order here must match the Parcel constructor exactly. A
     * new field must be added at the same place in both. selected and pending are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sourceId);
        dest.writeInt(this.type);
        // Writes the raw fields rather than the getters, so an unset publisher, body, original or
        // location stays null in the copy.
        dest.writeParcelable(this.publisher, flags);
        dest.writeParcelable(this.body, flags);
        dest.writeParcelable(this.original, flags);
        // this.flags is the bean's own field; the flags parameter is the parcel hint passed on to
        // the nested writes.
        dest.writeInt(this.flags);
        dest.writeLong(this.createTime);
        dest.writeInt(this.visibility);
        dest.writeLong(this.timestamp);
        dest.writeString(this.text);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.repostCount);
        dest.writeString(this.subject);
        dest.writeString(this.shareUrl);
        dest.writeParcelable(this.location, flags);
        // A null list is written as a null marker, so createTypedArrayList returns null and the
        // getters later create empty lists.
        dest.writeTypedList(this.likeUsers);
        dest.writeTypedList(this.comments);
        dest.writeInt(this.likeState);
        dest.writeInt(this.extraFlag);
    }

    /**
     * Not created lazily: null marks an original post, while non-null holds the reposted entry,
     * whose body supplies the image and video.
     */
    public FeedBean getOriginal() {
        return original;
    }

    /**
     * Reads the fields in write order. A nested original is rebuilt through CREATOR, so repost
     * chains of any depth come back intact.
     */
    protected FeedBean(Parcel in) {
        this.sourceId = in.readLong();
        this.type = in.readInt();
        this.publisher = in.readParcelable(Publisher.class.getClassLoader());
        this.body = in.readParcelable(FeedBody.class.getClassLoader());
        this.original = in.readParcelable(FeedBean.class.getClassLoader());
        this.flags = in.readInt();
        this.createTime = in.readLong();
        // Replaces the field's default of 99 with the value that was parceled.
        this.visibility = in.readInt();
        this.timestamp = in.readLong();
        this.text = in.readString();
        this.likeCount = in.readInt();
        this.commentCount = in.readInt();
        this.shareCount = in.readInt();
        this.viewCount = in.readInt();
        this.repostCount = in.readInt();
        this.subject = in.readString();
        this.shareUrl = in.readString();
        this.location = in.readParcelable(LBS.class.getClassLoader());
        this.likeUsers = in.createTypedArrayList(LikeUser.CREATOR);
        this.comments = in.createTypedArrayList(CommentItemBean.CREATOR);
        this.likeState = in.readInt();
        this.extraFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * readParcelable and createTypedArrayList look up this CREATOR when rebuilding a FeedBean,
     * including as another entry's original.
     */
    public static final Creator<FeedBean> CREATOR = new Creator<FeedBean>() {
        @Override
        public FeedBean createFromParcel(Parcel source) {
            return new FeedBean(source);
        }

        @Override
        public FeedBean[] newArray(int size) {
            return new FeedBean[size];
        }
    };
}
