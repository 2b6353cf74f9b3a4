/*
 * Plain holder pairing an event's id with its integer type.
 */
package com.meltavex.mobile.android.feed.beans;

public class EventCommentResult {
    public long eventId;
    public int eventType;
}
