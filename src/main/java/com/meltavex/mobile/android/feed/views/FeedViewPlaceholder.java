/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.meltavex.mobile.android.feed.views;

public final class FeedViewPlaceholder {
}
