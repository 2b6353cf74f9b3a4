/*
 * Declares an empty final class with no constants or other members.
 */
package com.meltavex.mobile.android.feed.beans;

public final class FeedConstants {
}
