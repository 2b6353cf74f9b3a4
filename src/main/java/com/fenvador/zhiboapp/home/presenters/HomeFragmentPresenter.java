/*
 * Keeps the home view's publish indicator in step with the shared PublishManager task list.
 * initData registers this presenter with PublishManager and FeedReceiver and pushes an initial
 * state. unBindPresenter removes both registrations, so callbacks arrive only between those two
 * calls. Every publish callback and the logout broadcast lead to refreshPublishState, which reads
 * the task list afresh each time and ignores the callback's long argument.
 */
package com.fenvador.zhiboapp.home.presenters;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.fenvador.zhiboapp.home.contracts.HomeFragmentContract;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedListener;
import com.meltavex.mobile.android.feed.publish.PublishManager;

import java.util.List;

public class HomeFragmentPresenter extends BaseBindPresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter, PublishFeedListener, FeedReceiver.Listener {

    /**
     * Set by onSuccess and passed to the view as the third argument. It is cleared only after a
     * report in which no task was in progress, so it persists through any later in-progress
     * reports.
     */
    private boolean publishFailed = false;

    public HomeFragmentPresenter(HomeFragmentContract.View iBaseView) {
        super(iBaseView);
    }

    /**
     * True when any task's getState() returns 1. An empty task list gives false.
     */
    private boolean hasUploadingTask() {
        List<BasePublishTask> tasks = PublishManager.getInstance().getTasks();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getState() == 1) {
                return true;
            }
        }
        return false;
    }

    private void refreshPublishState() {
        if (hasUploadingTask()) {
            // The second argument is the number of tasks PublishManager currently holds, counting
            // tasks in every state; for example, two queued tasks pass 2.
            getView().updatePublishState(true, PublishManager.getInstance().getTasks().size(), publishFailed);
        } else {
            getView().updatePublishState(false, PublishManager.getInstance().getTasks().size(), publishFailed);
            publishFailed = false;
        }
    }

    @Override
    public void onStart(long l) {
        refreshPublishState();
    }

    @Override
    public void onRunning(long l) {
        refreshPublishState();
    }

    @Override
    public void onSuccess(long l) {
        publishFailed = true;
        refreshPublishState();
    }

    @Override
    public void onCancel(long l) {
        refreshPublishState();
    }

    @Override
    public void onFailure(long l) {
        refreshPublishState();
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
        PublishManager.getInstance().addListener(this);
        FeedReceiver.getInstance().addListener(this);
        refreshPublishState();
    }

    @Override
    public void unBindPresenter() {
        super.unBindPresenter();
        PublishManager.getInstance().removeListener(this);
        FeedReceiver.getInstance().removeListener(this);
    }

    @Override
    public void onBroadcast(String s, Bundle bundle) {
        // Only the logout action triggers a refresh; other broadcasts are ignored.
        if (TextUtils.equals(s, "action_logout")) {
            refreshPublishState();
        }
    }
}
