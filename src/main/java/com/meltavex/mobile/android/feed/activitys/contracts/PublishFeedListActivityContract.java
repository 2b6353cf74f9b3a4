/*
 * Pairs the screen listing publish tasks with its presenter. The view takes a list of
 * BasePublishTask and redraws it on refreshList. The presenter adds nothing beyond IBasePresenter.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;

import java.util.List;

public interface PublishFeedListActivityContract {

    interface View extends IBaseView {
        void showPublishTasks(List<BasePublishTask> tasks);

        void refreshList();
    }

    interface Presenter extends IBasePresenter {
    }
}
