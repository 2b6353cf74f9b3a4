/*
 * Models one feed photo with its size, URLs, optional person tags and on-screen location, and
 * carries it between Android components as a Parcelable. Equality requires a matching id, isGif
 * classifies the image by its URL suffix, and the nested PhotoTag is parcelled as the element type
 * of the tags list.
 */
package com.meltavex.mobile.android.feed.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.views.photoview.ViewLocationInfo;

import java.util.List;

public class PhotoItem implements Parcelable {

    public long id;
    public long ownerId;
    public long createTime;
    public int width;
    public int height;
    public String thumbUrl;
    public String url;

    public List<PhotoTag> tags;

    public ViewLocationInfo locationInfo;

    public PhotoItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof PhotoItem)) {
            return false;
        }
        if (((PhotoItem) o).id != id) {
            return false;
        }
        return super.equals(o);
    }

    /**
     * True only for a non-empty url ending in .gif in any letter case, e.g. "pic.GIF"; a null or
     * empty url gives false.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".gif");
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the parcel constructor, which reads values back by position.
        dest.writeLong(this.id);
        dest.writeLong(this.ownerId);
        dest.writeLong(this.createTime);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.url);
        // A null tags list is written as a null marker and read back as null; elements are rebuilt
        // through PhotoTag.CREATOR, so they must be PhotoTag objects.
        dest.writeTypedList(this.tags);
        // The view location travels with the photo, so it survives the trip between components.
        dest.writeParcelable(this.locationInfo, flags);
    }

    protected PhotoItem(Parcel in) {
        this.id = in.readLong();
        this.ownerId = in.readLong();
        this.createTime = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbUrl = in.readString();
        this.url = in.readString();
        this.tags = in.createTypedArrayList(PhotoTag.CREATOR);
        this.locationInfo = in.readParcelable(ViewLocationInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Marks a user at an x,y point on the photo and is parcelled inside PhotoItem's tags list.
     */
    public static class PhotoTag implements Parcelable {
        public int userId;
        public String name;
        public int x;
        public int y;

        public PhotoTag() {
        }

        public static final Parcelable.Creator<PhotoTag> CREATOR = new Parcelable.Creator<PhotoTag>() {
            @Override
            public PhotoTag createFromParcel(Parcel source) {
                return new PhotoTag(source);
            }

            @Override
            public PhotoTag[] newArray(int size) {
                return new PhotoTag[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes x, y, userId, name in that order, which differs from the field declaration
            // order; the parcel constructor reads in the same order, and both must change
            // together.
            dest.writeInt(this.x);
            dest.writeInt(this.y);
            dest.writeInt(this.userId);
            dest.writeString(this.name);
        }

        protected PhotoTag(Parcel in) {
            this.x = in.readInt();
            this.y = in.readInt();
            this.userId = in.readInt();
            this.name = in.readString();
        }
    }

}
