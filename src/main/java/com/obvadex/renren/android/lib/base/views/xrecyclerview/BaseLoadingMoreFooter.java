/*
 * Declares the load-more footer contract: three state codes for setState, plus the hint texts
 * shown for them.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

/**
 * 上拉加载更多 Checker
 *
 */
public interface BaseLoadingMoreFooter extends ILoading {

    int STATE_LOADING = 0;
    int STATE_COMPLETE = 1;
    int STATE_NO_MORE = 2;

    void setHint(String loadingHint, String noMoreHint, String loadCpmpleteHint);

}
