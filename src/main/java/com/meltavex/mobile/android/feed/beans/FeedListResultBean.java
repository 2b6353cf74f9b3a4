/*
 * Extends the base HTTP result with paging fields: page number, last id and total count.
 */
package com.meltavex.mobile.android.feed.beans;

import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;

public class FeedListResultBean<T> extends BaseHttpResult<T> {
    public int pageNum;
    public long lastId;
    public long total;

}
