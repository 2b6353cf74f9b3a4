/*
 * Shows the publish tasks the presenter supplies as a vertical list with pull-to-refresh and
 * load-more turned off, and switches an empty state when the presenter asks for a refresh. The
 * adapter exists only after showPublishTasks has run, so an earlier refreshList does nothing.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.meltavex.mobile.android.feed.activitys.contracts.PublishFeedListActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.PublishFeedListActivityPresenter;
import com.meltavex.mobile.android.feed.adapters.PublishFeedTaskAdapter;
import com.meltavex.mobile.android.feed.databinding.ActivityPublishFeedListBinding;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;

import java.util.List;

public class PublishFeedListActivity
        extends BaseBindActivity<ActivityPublishFeedListBinding, PublishFeedListActivityContract.Presenter>
        implements PublishFeedListActivityContract.View {

    private PublishFeedTaskAdapter taskAdapter;

    public static void start(Context context) {
        PublishFeedListActivity.show(context, PublishFeedListActivity.class);
    }


    @Override
    public PublishFeedListActivityContract.Presenter createPresenter() {
        return new PublishFeedListActivityPresenter(this);
    }

    @Override
    protected ActivityPublishFeedListBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPublishFeedListBinding.inflate(inflater);
    }


    @Override
    public void showPublishTasks(List<BasePublishTask> taskList) {
        // Each call wraps the given list in a new adapter, and later refreshList calls redraw from
        // that same list.
        taskAdapter = new PublishFeedTaskAdapter(this, taskList);
        getViewBind().rvPublishFeedList.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().rvPublishFeedList.setAdapter(taskAdapter);
        getViewBind().rvPublishFeedList.setPullRefreshEnabled(false);
        getViewBind().rvPublishFeedList.setLoadingMoreEnabled(false);


    }

    @Override
    protected void initData(Bundle nativeParams) {
        super.initData(nativeParams);
        // The title and back button come from the shared title layout; back simply closes the
        // screen.
        getViewBind().commonTitleLayout.tvCommonTitle.setText("发布列表");
        getViewBind().commonTitleLayout.ivCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 判断数据是否为空
     */
    @Override
    public void refreshList() {
        // A refresh that arrives before the binding or adapter exists is ignored rather than
        // failing.
        if (getViewBind() == null || taskAdapter == null) {
            return;
        }
        // With zero items the empty view is shown, otherwise it is hidden, and then every row is
        // redrawn.
        if (taskAdapter.getItemCount() > 0) {
            getViewBind().rvPublishFeedList.hideEmpty();
        } else {
            getViewBind().rvPublishFeedList.showEmpty();
        }
        taskAdapter.notifyDataSetChanged();
    }
}
