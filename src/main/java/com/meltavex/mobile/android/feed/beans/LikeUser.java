/*
 * Describes one user in a feed's like list and carries it between Android components as a
 * Parcelable. Instances come from the parcel constructor or from fromCurrentUser, which copies
 * identity from the signed-in user. The nested Publisher is created lazily on first access.
 */
package com.meltavex.mobile.android.feed.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvadex.renren.android.lib.base.managers.UserManager;

public class LikeUser implements Parcelable {

    public long uid;
    public String headUrl;
    public long createTime;
    public long updateTime;
    public long sequence;
    public int status;

    private Publisher publisher;

    public LikeUser() {
    }

    /**
     * Fills only uid and headUrl from UserManager's current user info; timestamps, sequence and
     * status stay 0, and publisher stays null until getPublisher runs.
     */
    public static LikeUser fromCurrentUser() {
        LikeUser user = new LikeUser();
        UserManager userManager = UserManager.INSTANCE;
        user.headUrl = userManager.getUserInfo().head_url;
        user.uid = userManager.getUserInfo().uid;
        return user;
    }

    /**
     * Never returns null: a missing publisher is created empty on the first call and kept, so
     * later calls return that same object.
     */
    public Publisher getPublisher() {
        if (publisher == null) {
            publisher = new Publisher();
        }
        return publisher;
    }

    public static final Parcelable.Creator<LikeUser> CREATOR = new Parcelable.Creator<LikeUser>() {
        @Override
        public LikeUser createFromParcel(Parcel source) {
            return new LikeUser(source);
        }

        @Override
        public LikeUser[] newArray(int size) {
            return new LikeUser[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the parcel constructor exactly, because Parcel reads values back
        // by position; publisher is written as null if getPublisher was never called.
        dest.writeLong(this.uid);
        dest.writeString(this.headUrl);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.sequence);
        dest.writeInt(this.status);
        dest.writeParcelable(this.publisher, flags);
    }

    protected LikeUser(Parcel in) {
        this.uid = in.readLong();
        this.headUrl = in.readString();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.sequence = in.readLong();
        this.status = in.readInt();
        // A null publisher comes back as null here, and getPublisher later replaces it with an
        // empty one.
        this.publisher = in.readParcelable(Publisher.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
