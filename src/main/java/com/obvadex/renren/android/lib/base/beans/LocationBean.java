/*
 * Lets a picked place travel in a Bundle or Intent extras. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two booleans travel as single bytes.
 */
package com.obvadex.renren.android.lib.base.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place to publish from: its point of interest, address and coordinates; isChecked marks the one
 * picked in a list, noLocation the list's "no place" entry.
 */
public class LocationBean implements Parcelable {
    public double latitude;
    public double longitude;
    public String poiId;
    public String poiName;
    public String address;
    public String city;
    public String province;
    public boolean isChecked;
    public boolean noLocation;

    public LocationBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. A new field goes at the same place in
     * both, or later fields are read from the wrong positions.
     */
    protected LocationBean(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        poiId = in.readString();
        poiName = in.readString();
        address = in.readString();
        city = in.readString();
        province = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 0 or 1.
        isChecked = in.readByte() != 0;
        noLocation = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (noLocation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no flags are set.
        return 0;
    }

    /**
     * Android looks up CREATOR by this exact name when it rebuilds the object.
     */
    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
