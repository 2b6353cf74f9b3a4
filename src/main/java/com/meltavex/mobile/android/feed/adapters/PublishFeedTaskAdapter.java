/*
 * Lists feed publishing tasks, each row showing a thumbnail or text preview, a progress bar and a
 * status line, with controls to cancel a failed task or start it again. Rows read their data from
 * BasePublishTask: param supplies the preview, while getState and getProgress drive the status.
 * While a task is in state 1, the row polls it once a second through a Runnable posted on the
 * progress bar, and stops once the state changes. Cancelling and retrying go through
 * PublishManager by the task's createTime, then edit or refresh the adapter's list through the
 * AdapterInterface given to each holder.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.BottomMenuBuilder;
import com.obvadex.renren.android.lib.base.views.BottomMenuDialog;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.AdapterInterface;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonViewHolder;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.databinding.ItemPublishFeedTaskLayoutBinding;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;
import com.meltavex.mobile.android.feed.publish.PublishManager;

import java.util.List;

public class PublishFeedTaskAdapter extends CommonAdapter<BasePublishTask> {
    public PublishFeedTaskAdapter(@NonNull Activity context, List<BasePublishTask> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // The adapter hands itself to each holder so the click handlers can reach its item list
        // and trigger a refresh.
        return new ViewHolder(ItemPublishFeedTaskLayoutBinding.inflate(inflater, parent, false), this);
    }

    static class ViewHolder extends CommonViewHolder<ItemPublishFeedTaskLayoutBinding, BasePublishTask> {

        public ViewHolder(@NonNull ItemPublishFeedTaskLayoutBinding binding, AdapterInterface<BasePublishTask> ai) {
            super(binding, ai);
        }

        /**
         * Holds the polling task for the row currently bound, so a rebind can cancel the previous
         * task's loop before starting a new one.
         */
        private Runnable progressRunnable;

        @Override
        public void bindView(int position, final BasePublishTask task) {
            final PublishFeedParam feedParam = task.param;
            // The preview text is hidden first and shown again only in the text-only case. Each
            // branch below resets the count label it uses, because rows are recycled.
            getBinding().tvPublishFeedTaskText.setVisibility(View.GONE);
            String url = "";
            LocalMediaInfoBean video = feedParam.getVideo();
            // A video shows its compressed file with a video hint and an empty count. Otherwise, a
            // non-empty media list shows its first item with the photo hint and the item count, so
            // 3 photos give "3". With neither, the text content is shown in place of the count.
            if (video != null) {
                url = feedParam.getVideo().compressPath;
                getBinding().tvPublishFeedTaskCount.setVisibility(View.VISIBLE);
                getBinding().tvPublishFeedTaskCount.setText("");
                getBinding().tvPublishFeedTaskCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_publish_task_video_hint, 0, 0, 0);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().tvPublishFeedTaskCount.getLayoutParams();
                // Pins the count label to the bottom-end corner of the thumbnail.
                params.bottomToBottom = params.endToEnd = getBinding().ivPublishFeedTaskIcon.getId();
                getBinding().tvPublishFeedTaskCount.setLayoutParams(params);
            } else if (!ListUtils.isEmpty(feedParam.getMediaList())) {
                url = feedParam.getMediaList().get(0).compressPath;
                getBinding().tvPublishFeedTaskCount.setVisibility(View.VISIBLE);
                getBinding().tvPublishFeedTaskCount.setText("" + feedParam.getMediaList().size());
                getBinding().tvPublishFeedTaskCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_publish_task_photo_hint, 0, 0, 0);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().tvPublishFeedTaskCount.getLayoutParams();
                // -1 is ConstraintLayout's UNSET value, which clears the anchors a previous video
                // binding may have set on this recycled label.
                params.endToEnd = params.bottomToBottom = -1;
                getBinding().tvPublishFeedTaskCount.setLayoutParams(params);
            } else {
                getBinding().tvPublishFeedTaskCount.setVisibility(View.GONE);
                getBinding().tvPublishFeedTaskText.setVisibility(View.VISIBLE);
                getBinding().tvPublishFeedTaskText.setText(feedParam.getContent());
            }
            GlideBuild.create().setImageView(getBinding().ivPublishFeedTaskIcon).setUrl(url).request();
            // Stops any loop still posted from an earlier binding of this holder, so an old task
            // cannot keep updating a row that now shows a different one.
            getBinding().pbPublishFeedTask.removeCallbacks(progressRunnable);

            getBinding().tvPublishFeedStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().pbPublishFeedTask.setProgress(task.getProgress());
            // 状态 1: 发布中, 3: 发布失败
            if (task.getState() == 1) {
                // For state 1, the runnable redraws the row from the live task on each run. Any
                // state other than 1 or 3 is drawn as success, both in this loop and in the
                // branches below.
                progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Keeps a run that fires after the binding is gone from touching the
                        // views.
                        if (getBinding() == null) return;
                        if (task.getState() == 1) {
                            getBinding().tvPublishFeedStatus.setText("发布中...");
                            getBinding().tvPublishFeedStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            getBinding().tvPublishFeedStatus.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), com.obvadex.renren.android.lib.base.R.color.black));
                            getBinding().pbPublishFeedTask.setProgressDrawable(ContextCompat.getDrawable(getBinding().getRoot().getContext(), R.drawable.blue_line_progress));
                            // Only state 1 reposts, one second later, so the loop ends on the
                            // first run that sees failure or success, after drawing that final
                            // state.
                            getBinding().pbPublishFeedTask.postDelayed(progressRunnable, 1000);
                            getBinding().ivPublishFeedTaskCancel.setVisibility(View.GONE);
                        }
                        else if (task.getState() == 3) {
                            getBinding().tvPublishFeedStatus.setText("发布失败");
                            getBinding().ivPublishFeedTaskCancel.setVisibility(View.VISIBLE);
                            getBinding().tvPublishFeedStatus.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), com.obvadex.renren.android.lib.base.R.color.c_FE5932));
                            getBinding().tvPublishFeedStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_publish_feed_error, 0);
                            getBinding().pbPublishFeedTask.setProgressDrawable(ContextCompat.getDrawable(getBinding().getRoot().getContext(), R.drawable.yellow_line_progress));
                        } else {
                            getBinding().tvPublishFeedStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            getBinding().pbPublishFeedTask.setProgressDrawable(ContextCompat.getDrawable(getBinding().getRoot().getContext(), R.drawable.blue_line_progress));
                            getBinding().tvPublishFeedStatus.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), com.obvadex.renren.android.lib.base.R.color.black));
                            getBinding().tvPublishFeedStatus.setText("发布成功!");
                            getBinding().ivPublishFeedTaskCancel.setVisibility(View.GONE);
                        }
                        // Progress is refreshed on every run, including the final one.
                        getBinding().pbPublishFeedTask.setProgress(task.getProgress());
                    }
                };
                // The first run is queued on the view's message queue rather than called inline,
                // so the initial redraw happens on a later UI-thread turn.
                getBinding().pbPublishFeedTask.post(progressRunnable);
            } else if (task.getState() == 3) {
                // Non-publishing states are drawn once with no polling, matching what the runnable
                // draws for the same state.
                getBinding().tvPublishFeedStatus.setText("发布失败");
                getBinding().ivPublishFeedTaskCancel.setVisibility(View.VISIBLE);
                getBinding().tvPublishFeedStatus.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), com.obvadex.renren.android.lib.base.R.color.c_FE5932));
                getBinding().tvPublishFeedStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_publish_feed_error, 0);
                getBinding().pbPublishFeedTask.setProgressDrawable(ContextCompat.getDrawable(getBinding().getRoot().getContext(), R.drawable.yellow_line_progress));
            } else {
                getBinding().tvPublishFeedStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                getBinding().pbPublishFeedTask.setProgressDrawable(ContextCompat.getDrawable(getBinding().getRoot().getContext(), R.drawable.blue_line_progress));
                getBinding().tvPublishFeedStatus.setTextColor(ContextCompat.getColor(getBinding().getRoot().getContext(), com.obvadex.renren.android.lib.base.R.color.black));
                getBinding().tvPublishFeedStatus.setText("发布成功!");
                getBinding().ivPublishFeedTaskCancel.setVisibility(View.GONE);
            }
            getBinding().ivPublishFeedTaskCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling notifies PublishManager by createTime, then removes this exact
                    // task object from the adapter's list and refreshes it.
                    PublishManager.getInstance().notifyCancelled(task.createTime);
                    getAdapterInterface().getItems().remove(task);
                    getAdapterInterface().notifyAdapter();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a failed task reacts to a row tap, offering one menu entry to publish
                    // again. Choosing it restarts the task by createTime and refreshes the list,
                    // so the rebind starts polling if the state has become 1.
                    if (task.getState() == 3) {
                        BottomMenuBuilder.create(v.getContext()).addMenu("重新发布").setOnItemClickListener(new BottomMenuDialog.OnMenuClickListener() {
                            @Override
                            public void clickItem(int position, String item) {
                                PublishManager.getInstance().startTask(task.createTime);
                                getAdapterInterface().notifyAdapter();
                            }
                        }).builder().show();
                    }
                }
            });
        }
    }
}
