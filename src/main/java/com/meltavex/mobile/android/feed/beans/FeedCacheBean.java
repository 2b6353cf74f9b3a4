/*
 * Cache record holding an index, a time and a data string. buildKey makes per-user keys, e.g. uid
 * 42 and index 3 give "42-3".
 */
package com.meltavex.mobile.android.feed.beans;

import com.obvadex.renren.android.lib.base.managers.UserManager;

public class FeedCacheBean {
    public int index;
    public long time;
    public String data;

    public static String buildKey(int index) {
        return UserManager.INSTANCE.getUserInfo().uid + "-" + index;
    }
}
