/*
 * Declares integer constants for feed types, with privacy values kept in the nested Privacy
 * interface.
 */
package com.meltavex.mobile.android.feed;

public interface FeedType {
    int FEED_TYPE_701 = 701;
    int FEED_TYPE_502 = 502;
    int FEED_TYPE_1411 = 1411;
    int FEED_TYPE_709 = 709;

    interface Privacy {
        int PRIVACY_MINUS_1 = -1;
        int PRIVACY_99 = 99;
        int PRIVACY_0 = 0;
    }
}
