/*
 * Holds one friend entry (name, head image URL, id) from an activity's participant list, parsed
 * from JSON by fromJson and carried through Parcels inside ActivityData's list. Both parcel
 * methods use the order name, head URL, id.
 */
package com.fenvador.zhiboapp.lbs.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvador.zhiboapp.utils.json.JsonObject;

public class FriendVisitedData implements Parcelable {
    public String userName;
    public String userHeadUrl;
    public long userId;

    /**
     * Only keys that are present are copied, so a missing "userId" leaves 0 and missing strings
     * stay null. writeString and readString carry those nulls through a Parcel unchanged.
     */
    public static FriendVisitedData fromJson(JsonObject json) {
        FriendVisitedData friendVisitedData = new FriendVisitedData();
        if (json.containsKey("userName")) {
            friendVisitedData.userName = json.getString("userName");
        }
        if (json.containsKey("userHeadUrl")) {
            friendVisitedData.userHeadUrl = json.getString("userHeadUrl");
        }
        if (json.containsKey("userId")) {
            friendVisitedData.userId = json.getNum("userId");
        }
        return friendVisitedData;
    }

    public static final Creator<FriendVisitedData> CREATOR = new Creator<FriendVisitedData>() {
        @Override
        public FriendVisitedData createFromParcel(Parcel in) {
            FriendVisitedData data = new FriendVisitedData();
            data.userName = in.readString();
            data.userHeadUrl = in.readString();
            data.userId = in.readLong();
            return data;
        }

        @Override
        public FriendVisitedData[] newArray(int size) {
            return new FriendVisitedData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(userName);
        out.writeString(userHeadUrl);
        out.writeLong(userId);
    }
}
