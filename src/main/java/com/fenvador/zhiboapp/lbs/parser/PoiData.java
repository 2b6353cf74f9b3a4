/*
 * Holds a point of interest's name, address, coordinates, distance, category, rank and optional
 * event, and moves it between components as a Parcelable. No JSON parsing is done here: the fields
 * are filled directly, and the event travels as a nested EventInfoListData.
 */
package com.fenvador.zhiboapp.lbs.parser;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiData implements Parcelable {
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    public double distance;
    public int category;
    public int rank;
    public EventInfoListData eventInfo;

    public static final Creator<PoiData> CREATOR = new Creator<PoiData>() {
        @Override
        public PoiData createFromParcel(Parcel in) {
            PoiData data = new PoiData();
            data.name = in.readString();
            data.address = in.readString();
            data.latitude = in.readDouble();
            data.longitude = in.readDouble();
            data.distance = in.readDouble();
            data.category = in.readInt();
            data.rank = in.readInt();
            // writeParcelable stores the class name before the data, so a null eventInfo comes
            // back null and a present one is rebuilt through EventInfoListData.CREATOR using this
            // class loader.
            data.eventInfo = in.readParcelable(EventInfoListData.class.getClassLoader());
            return data;
        }

        @Override
        public PoiData[] newArray(int size) {
            return new PoiData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeDouble(distance);
        out.writeInt(category);
        out.writeInt(rank);
        out.writeParcelable(eventInfo, flags);
    }
}
