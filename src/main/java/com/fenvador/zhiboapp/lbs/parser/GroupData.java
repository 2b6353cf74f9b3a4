/*
 * Holds a group-buy offer's original and current price, parsed from the "groupBuy" object by
 * fromJson and parcelled inside EventInfoListData.
 */
package com.fenvador.zhiboapp.lbs.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvador.zhiboapp.utils.json.JsonObject;

public class GroupData implements Parcelable {
    /**
     * Prices stay the strings the JSON gives, with no numeric parsing here.
     */
    public String originalPrice;
    public String currentPrice;

    public static GroupData fromJson(JsonObject json) {
        GroupData groupData = new GroupData();
        if (json.containsKey("originalPrice")) {
            groupData.originalPrice = json.getString("originalPrice");
        }
        if (json.containsKey("currentPrice")) {
            groupData.currentPrice = json.getString("currentPrice");
        }
        return groupData;
    }

    public static final Creator<GroupData> CREATOR = new Creator<GroupData>() {
        @Override
        public GroupData createFromParcel(Parcel in) {
            GroupData data = new GroupData();
            data.originalPrice = in.readString();
            data.currentPrice = in.readString();
            return data;
        }

        @Override
        public GroupData[] newArray(int size) {
            return new GroupData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the original price before the current price, and createFromParcel reads them in that
     * order; swapping either side would swap the two prices.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(originalPrice);
        out.writeString(currentPrice);
    }
}
