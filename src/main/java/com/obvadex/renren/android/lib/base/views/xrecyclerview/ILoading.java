package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.view.View;

/**
 * Loading 通用接口
 *
 */
public interface ILoading {

    /**
     * Stops animations when the view is torn down; implementations may do nothing.
     */
    void destroy();

    int getState();

    // 设置状态来改变 Footer 显示
    void setState(int state);

    // 获取显示View
    View getView();
}
