package com.obvadex.renren.android.lib.base.views.commonRecyclerView;

import java.util.List;

/**
 * @description: adapter共同接口
 */
public interface AdapterInterface<T> {
    /**
     * 获取列表对象
     */
    List<T> getItems();

    /**
     * 通知刷新
     */
    void notifyAdapter();
}
