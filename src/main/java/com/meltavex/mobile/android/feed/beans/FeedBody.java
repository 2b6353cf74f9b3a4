/*
 * Holds one entry's text, description, image URLs, photos and video, and parcels them in a fixed
 * order.
 */
package com.meltavex.mobile.android.feed.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FeedBody implements Parcelable {
    private String content;
    private String description;

    /**
     * 通用图
     */
    public String imageUrl;
    public String coverUrl;
    private List<PhotoItem> photos;
    private VideoItem video;

    public FeedBody() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        // Returns an empty string in place of null, so FeedBean.shareTo can pass it on without a
        // check; getContent behaves the same way.
        return description == null ? "" : description;
    }

    /**
     * Creates and stores an empty list on the first call, so additions persist.
     */
    public List<PhotoItem> getPhotos() {
        if (photos == null) {
            this.photos = new ArrayList<>();
        }
        return photos;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.coverUrl);
        dest.writeTypedList(this.photos);
        dest.writeParcelable(this.video, flags);
    }

    /**
     * Never returns null; the empty VideoItem created here is stored on the body.
     */
    public VideoItem getVideo() {
        if (video == null) {
            video = new VideoItem();
        }
        return video;
    }

    protected FeedBody(Parcel in) {
        this.content = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.coverUrl = in.readString();
        this.photos = in.createTypedArrayList(PhotoItem.CREATOR);
        this.video = in.readParcelable(VideoItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedBody> CREATOR = new Creator<FeedBody>() {
        @Override
        public FeedBody createFromParcel(Parcel source) {
            return new FeedBody(source);
        }

        @Override
        public FeedBody[] newArray(int size) {
            return new FeedBody[size];
        }
    };
}
