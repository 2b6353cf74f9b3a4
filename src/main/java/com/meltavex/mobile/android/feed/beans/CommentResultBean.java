/*
 * Adds an integer result code to the generic HTTP result wrapper.
 */
package com.meltavex.mobile.android.feed.beans;

import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;

public class CommentResultBean<T> extends BaseHttpResult<T> {
    public int resultCode;
}
