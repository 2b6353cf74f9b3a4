/*
 * Describes an event tied to a place: its type, id, title, dates, logo URLs and jump URL, plus an
 * optional nested ActivityData and GroupData. fromJson reads each known key when it is present and
 * hands the "activity" and "groupBuy" objects to those classes' own fromJson. The Parcelable side
 * writes the nested objects with writeParcelable and reads them back with each class's class
 * loader, so all three classes travel together in one Parcel.
 */
package com.fenvador.zhiboapp.lbs.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvador.zhiboapp.utils.json.JsonObject;

public class EventInfoListData implements Parcelable {
    public int eventType;
    public long eventId;
    public String tag;
    public ActivityData activity;
    public GroupData groupBuy;
    /**
     * directUrl：活动跳转的Url
     */
    public String directUrl;
    public String eventTitle;
    public long eventEdate;
    public long eventSdate;
    public String eventMobileLogoUrl;
    public String eventWebLogoUrl;

    /**
     * Absent keys leave numbers at 0 and strings and nested objects null, so callers must
     * null-check activity, groupBuy and the strings. A null json throws NullPointerException at
     * the first containsKey.
     */
    public static EventInfoListData fromJson(JsonObject json) {
        EventInfoListData eventInfoListData = new EventInfoListData();
        if (json.containsKey("eventType")) {
            eventInfoListData.eventType = (int) json.getNum("eventType");
        }
        if (json.containsKey("eventId")) {
            eventInfoListData.eventId = json.getNum("eventId");
        }
        if (json.containsKey("tag")) {
            eventInfoListData.tag = json.getString("tag");
        }
        // The nested parsers also skip absent keys, so an empty "activity" object gives an
        // ActivityData with every field at its default.
        if (json.containsKey("activity")) {
            eventInfoListData.activity = ActivityData.fromJson(json.getJsonObject("activity"));
        }
        if (json.containsKey("groupBuy")) {
            eventInfoListData.groupBuy = GroupData.fromJson(json.getJsonObject("groupBuy"));
        }
        if (json.containsKey("directUrl")) {
            eventInfoListData.directUrl = json.getString("directUrl");
        }
        if (json.containsKey("eventTitle")) {
            eventInfoListData.eventTitle = json.getString("eventTitle");
        }
        if (json.containsKey("eventEdate")) {
            eventInfoListData.eventEdate = json.getNum("eventEdate");
        }
        if (json.containsKey("eventSdate")) {
            eventInfoListData.eventSdate = json.getNum("eventSdate");
        }
        // The JSON keys end in lowercase "Logourl" while the fields end in "LogoUrl". Lookup is by
        // exact key, so the JSON spelling must be kept here.
        if (json.containsKey("eventMobileLogourl")) {
            eventInfoListData.eventMobileLogoUrl = json.getString("eventMobileLogourl");
        }
        if (json.containsKey("eventWebLogourl")) {
            eventInfoListData.eventWebLogoUrl = json.getString("eventWebLogourl");
        }
        return eventInfoListData;
    }

    public static final Creator<EventInfoListData> CREATOR = new Creator<EventInfoListData>() {
        @Override
        public EventInfoListData createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel writes: int, long, string, two nested
            // Parcelables, two strings, two longs, two strings. A new field must go at the same
            // position in both methods.
            EventInfoListData data = new EventInfoListData();
            data.eventType = in.readInt();
            data.eventId = in.readLong();
            data.tag = in.readString();
            data.activity = in.readParcelable(ActivityData.class.getClassLoader());
            data.groupBuy = in.readParcelable(GroupData.class.getClassLoader());
            data.directUrl = in.readString();
            data.eventTitle = in.readString();
            data.eventEdate = in.readLong();
            data.eventSdate = in.readLong();
            data.eventMobileLogoUrl = in.readString();
            data.eventWebLogoUrl = in.readString();
            return data;
        }

        @Override
        public EventInfoListData[] newArray(int size) {
            return new EventInfoListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(eventType);
        out.writeLong(eventId);
        out.writeString(tag);
        out.writeParcelable(activity, flags);
        out.writeParcelable(groupBuy, flags);
        out.writeString(directUrl);
        out.writeString(eventTitle);
        out.writeLong(eventEdate);
        out.writeLong(eventSdate);
        out.writeString(eventMobileLogoUrl);
        out.writeString(eventWebLogoUrl);
    }
}
