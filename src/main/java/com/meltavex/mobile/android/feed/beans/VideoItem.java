/*
 * A Parcelable holder for a post's video, rebuilt from a Parcel through CREATOR, which the
 * platform finds by that field name.
 */
package com.meltavex.mobile.android.feed.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video of a post: its address, cover, size and length in seconds.
 */
public class VideoItem implements Parcelable {

    public String url;
    public String coverUrl;
    public int width;
    public int height;
    public long duration;

    public VideoItem() {
    }

    /**
     * Reads url, coverUrl, width, height and duration in the same order writeToParcel writes them;
     * a field added to one side but not the other shifts every later read.
     */
    protected VideoItem(Parcel in) {
        this.url = in.readString();
        this.coverUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.duration);
    }

    @Override
    public int describeContents() {
        // A value of 0 means no file descriptors are written.
        return 0;
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
