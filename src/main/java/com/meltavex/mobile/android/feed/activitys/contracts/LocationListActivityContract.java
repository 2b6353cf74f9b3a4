/*
 * Pairs the place picker with its presenter. The view shows a list and loading states, and the
 * presenter searches by keyword and loads further pages.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;

import java.util.List;

/**
 * 位置列表页契约接口
 */

public interface LocationListActivityContract {

    interface View extends IBaseView {
        /**
         * initLocation may be null when the caller supplied no starting place.
         */
        void showLocations(LocationBean initLocation, List<LocationBean> locations);

        void setLoadingMoreVisible(boolean visible);

        void setLoading(boolean loading);
    }

    interface Presenter extends IBasePresenter {

        void search(String keyword);

        /**
         * 加载下一页
         */
        void loadNextPage();
    }
}
