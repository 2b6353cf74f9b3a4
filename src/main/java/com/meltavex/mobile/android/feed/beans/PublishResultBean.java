/*
 * Carries one public long, publishId, and has no behavior.
 */
package com.meltavex.mobile.android.feed.beans;

public class PublishResultBean {
    public long publishId;
}
