/*
 * Shows the publish tasks held by the PublishManager singleton. initData copies the manager's task
 * list into the presenter's own list once, so tasks added to or removed from the manager
 * afterwards do not change what this list holds until initData runs again.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.meltavex.mobile.android.feed.activitys.contracts.PublishFeedListActivityContract;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishManager;

import java.util.ArrayList;
import java.util.List;

public class PublishFeedListActivityPresenter extends BaseBindPresenter<PublishFeedListActivityContract.View>
        implements PublishFeedListActivityContract.Presenter {

    private final List<BasePublishTask> taskList;

    public PublishFeedListActivityPresenter(PublishFeedListActivityContract.View view) {
        super(view);
        taskList = new ArrayList<>();
    }

    @Override
    public void initData(@NonNull Bundle activityParams) {
        List<BasePublishTask> tasks = PublishManager.getInstance().getTasks();
        // A null or empty task list leaves taskList empty, and the view is still handed that empty
        // list.
        if (!ListUtils.isEmpty(tasks)) {
            taskList.addAll(tasks);
        }
        getView().showPublishTasks(taskList);
    }

}
