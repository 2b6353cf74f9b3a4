/*
 * Parses an activity's participation and prize fields from a JsonObject and carries them between
 * Android components as a Parcelable. fromJson fills only the keys present, leaving missing
 * numbers at 0 and the friend list null, and builds each friend entry through
 * FriendVisitedData.fromJson. writeToParcel and CREATOR must write and read the fields in the same
 * order, because a Parcel stores no field names.
 */
package com.fenvador.zhiboapp.lbs.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

import java.util.ArrayList;

public class ActivityData implements Parcelable {
    public int participateCount;
    public long eventEdate;
    public long eventSdate;
    public int prizeTag;
    public int processStatus;
    public ArrayList<FriendVisitedData> friendParticipateList;

    /**
     * A null json throws NullPointerException at the first containsKey. The int fields narrow the
     * long that getNum returns, keeping its low 32 bits, so a value above Integer.MAX_VALUE wraps.
     */
    public static ActivityData fromJson(JsonObject json) {
        ActivityData activityData = new ActivityData();
        if (json.containsKey("participateCount")) {
            activityData.participateCount = (int) json.getNum("participateCount");
        }
        if (json.containsKey("eventEdate")) {
            activityData.eventEdate = json.getNum("eventEdate");
        }
        if (json.containsKey("eventSdate")) {
            activityData.eventSdate = json.getNum("eventSdate");
        }
        if (json.containsKey("prizeTag")) {
            activityData.prizeTag = (int) json.getNum("prizeTag");
        }
        if (json.containsKey("processStatus")) {
            activityData.processStatus = (int) json.getNum("processStatus");
        }
        // A present key always yields a list, even an empty one, and only an absent key leaves it
        // null. Elements that are not objects are skipped, so [{...}, 5] gives a one-entry list.
        if (json.containsKey("friendParticipateList")) {
            activityData.friendParticipateList = new ArrayList<>();
            JsonArray jsonArray = json.getJsonArray("friendParticipateList");
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonValue jsonValue = jsonArray.get(i);
                if (jsonValue instanceof JsonObject) {
                    activityData.friendParticipateList.add(FriendVisitedData.fromJson((JsonObject) jsonValue));
                }
            }
        }
        return activityData;
    }

    public static final Creator<ActivityData> CREATOR = new Creator<ActivityData>() {
        @Override
        public ActivityData createFromParcel(Parcel in) {
            ActivityData data = new ActivityData();
            data.participateCount = in.readInt();
            data.eventEdate = in.readLong();
            data.eventSdate = in.readLong();
            data.prizeTag = in.readInt();
            data.processStatus = in.readInt();
            // Pairs with writeList in writeToParcel, so a null list written there comes back null
            // here.
            data.friendParticipateList = in.readArrayList(FriendVisitedData.class.getClassLoader());
            return data;
        }

        @Override
        public ActivityData[] newArray(int size) {
            return new ActivityData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(participateCount);
        out.writeLong(eventEdate);
        out.writeLong(eventSdate);
        out.writeInt(prizeTag);
        out.writeInt(processStatus);
        out.writeList(friendParticipateList);
    }
}
