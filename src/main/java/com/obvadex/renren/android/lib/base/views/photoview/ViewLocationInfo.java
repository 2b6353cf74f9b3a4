/*
 * Carries four ints between components through a Parcel; writeToParcel and the Parcel constructor
 * must write and read them in the same order, left, top, width, height, or the values shift.
 */
package com.obvadex.renren.android.lib.base.views.photoview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a view stood on screen (left, top, width and height in pixels), handed between screens so
 * that a preview can open from it.
 */
public class ViewLocationInfo implements Parcelable {
    public int left;
    public int top;
    public int width;
    public int height;

    public ViewLocationInfo() {
    }

    protected ViewLocationInfo(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances when unparcelling.
     */
    public static final Creator<ViewLocationInfo> CREATOR = new Creator<ViewLocationInfo>() {
        @Override
        public ViewLocationInfo createFromParcel(Parcel in) {
            return new ViewLocationInfo(in);
        }

        @Override
        public ViewLocationInfo[] newArray(int size) {
            return new ViewLocationInfo[size];
        }
    };
}
