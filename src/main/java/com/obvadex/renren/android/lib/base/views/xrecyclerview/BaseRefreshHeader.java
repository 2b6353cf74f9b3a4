/*
 * Declares the pull-to-refresh header contract: four state codes in ascending order, which
 * implementations compare with < and <=, plus drag, release and completion callbacks.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

/**
 * 下拉刷新 Checker
 */
public interface BaseRefreshHeader extends ILoading {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;
    /**
     * header 正在松开刷新执行的方法
     */
    boolean releaseAction();

    /**
     * 刷新完成
     */
    void refreshComplete();

    /**
     * 移动手指位置
     */
    void onMove(float delta);

}
