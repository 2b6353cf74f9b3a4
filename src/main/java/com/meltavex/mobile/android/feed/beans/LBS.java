/*
 * Holds a location's coordinates, address and place name, and makes them Parcelable so FeedBean
 * can nest them.
 */
package com.meltavex.mobile.android.feed.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class LBS implements Parcelable {
    public double latitude;
    public double longitude;
    public String address;
    public String poiName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.address);
        dest.writeString(this.poiName);
    }

    public LBS() {
    }

    protected LBS(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.address = in.readString();
        this.poiName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FeedBean's readParcelable call finds this CREATOR to rebuild the location.
     */
    public static final Creator<LBS> CREATOR = new Creator<LBS>() {
        @Override
        public LBS createFromParcel(Parcel source) {
            return new LBS(source);
        }

        @Override
        public LBS[] newArray(int size) {
            return new LBS[size];
        }
    };
}
