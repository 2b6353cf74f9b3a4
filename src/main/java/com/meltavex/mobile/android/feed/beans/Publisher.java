/*
 * Holds a feed author's profile, counters and follow state, and can travel as a Parcelable or
 * through Java serialization. createFollowClickListener ties the follow state to the network. A
 * click picks follow or unfollow from followStatus and calls CommonApiManager.followUser. On
 * success it updates the state through setFollowed before notifying the caller. isSelf compares
 * against the signed-in user from UserManager.
 */
package com.meltavex.mobile.android.feed.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.managers.CommonApiManager;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;

import java.io.Serializable;

public class Publisher implements Parcelable, Serializable {

    public long userId;
    public String name;
    public String headUrl;
    public String remark;
    /**
     * relation has no accessor here and only moves through the parcel.
     */
    private int relation;
    public int followStatus;
    public int vipLevel;
    public String signature;
    public boolean verified;
    public int friendCount;
    public int fansCount;
    public boolean online;
    public boolean isVj;
    public int vjLevel;
    public int userLevel;

    public Publisher() {
    }

    /**
     * Moves followStatus within two pairs, 0 and 1 or 2 and 3. Following turns 0 into 1 and 2 into
     * 3, and unfollowing turns 1 into 0 and 3 into 2. Any other value, or a call that matches the
     * current state (followed with status 1), is left unchanged.
     */
    public void setFollowed(boolean followed) {
        if (followed) {
            if (followStatus == 0) {
                followStatus = 1;
            } else if (followStatus == 2) {
                followStatus = 3;
            }
        } else {
            if (followStatus == 1) {
                followStatus = 0;
            } else if (followStatus == 3) {
                followStatus = 2;
            }
        }
    }

    /**
     * Each click reads followStatus afresh, so one listener alternates between follow and unfollow
     * as successful responses change the state; the callback may be null.
     */
    public View.OnClickListener createFollowClickListener(final CommonCallback<Boolean> listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses 0 and 2 request a follow, while 1 and 3 request an unfollow. For
                // example, status 2 sends a follow, and success moves it to 3.
                final boolean needFollow = followStatus == 0 || followStatus == 2;
                CommonApiManager.followUser(userId, needFollow, new HttpResultListener<Object>() {
                    @Override
                    public void onComplete(String key, @NonNull BaseHttpResult<Object> result) {
                        // The state changes only after the server reports success, followed by a
                        // confirmation for the attempted action. On failure followStatus is
                        // untouched, and the server's errorMsg is shown if it is non-empty,
                        // otherwise a fixed failure message.
                        if (result.resultIsOk()) {
                            setFollowed(needFollow);
                            T.show(needFollow ? "关注成功" : "取消关注成功");
                        } else {
                            String msg = result.errorMsg;
                            if (TextUtils.isEmpty(msg)) {
                                T.show(needFollow ? "关注失败" : "取消关注失败");
                            } else {
                                T.show(msg);
                            }
                        }
                        // The caller hears the outcome after the state and message are handled, so
                        // it already sees the updated followStatus.
                        if (listener != null) {
                            listener.callback(result.resultIsOk());
                        }
                    }
                });
            }
        };
    }

    public boolean isSelf() {
        // Reads UserManager's current uid on every call, so the answer follows the signed-in
        // account.
        return userId == UserManager.INSTANCE.getUserInfo().uid;
    }

    public static final Parcelable.Creator<Publisher> CREATOR = new Parcelable.Creator<Publisher>() {
        @Override
        public Publisher createFromParcel(Parcel source) {
            return new Publisher(source);
        }

        @Override
        public Publisher[] newArray(int size) {
            return new Publisher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values must be read back in exactly this order. Booleans go as single bytes, 1 for true
        // and 0 for false, and any non-zero byte reads back as true.
        dest.writeLong(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.headUrl);
        dest.writeString(this.remark);
        dest.writeInt(this.relation);
        dest.writeInt(this.followStatus);
        dest.writeInt(this.vipLevel);
        dest.writeString(this.signature);
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeInt(this.friendCount);
        dest.writeInt(this.fansCount);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVj ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vjLevel);
        dest.writeInt(this.userLevel);
    }

    protected Publisher(Parcel in) {
        this.userId = in.readLong();
        this.name = in.readString();
        this.headUrl = in.readString();
        this.remark = in.readString();
        this.relation = in.readInt();
        this.followStatus = in.readInt();
        this.vipLevel = in.readInt();
        this.signature = in.readString();
        this.verified = in.readByte() != 0;
        this.friendCount = in.readInt();
        this.fansCount = in.readInt();
        this.online = in.readByte() != 0;
        this.isVj = in.readByte() != 0;
        this.vjLevel = in.readInt();
        this.userLevel = in.readInt();
    }
}
