/*
 * Previews one feed's media, showing either its video or its photos from the feed passed in, and
 * closes the screen when that same feed is deleted elsewhere. The constructor registers with the
 * shared FeedReceiver and unBindPresenter unregisters, so each construction needs a matching
 * unbind or the listener outlives the view. initData is the only place feedBean is assigned, so
 * bindActivity relies on it having run first.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.meltavex.mobile.android.feed.activitys.contracts.PreviewFeedMediaActivityContract;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.FeedDetailBean;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;

/**
 * 预览Feed内容，图片或视频
 */
public class PreviewFeedMediaActivityPresenter extends BaseBindPresenter<PreviewFeedMediaActivityContract.View>
        implements PreviewFeedMediaActivityContract.Presenter, FeedReceiver.Listener {

    private FeedBean feedBean;
    private FeedDetailBean feedDetailBean;

    public PreviewFeedMediaActivityPresenter(PreviewFeedMediaActivityContract.View view) {
        super(view);
        FeedReceiver.getInstance().addListener(this);
    }

    @Override
    public void bindActivity(Activity activity) {
        // Runs the feed's "more" click handler right away with a null view, so binding an activity
        // triggers that action for the previewed feed.
        feedBean.getMoreClickListener(activity).onClick(null);
    }

    @Override
    public void initData(@NonNull Bundle activityParams) {
        feedBean = activityParams.getParcelable("param_feed");
        // getInt returns 0 when "param_photos_position" is missing, so the photo pager then starts
        // at the first photo.
        int currentPosition = activityParams.getInt("param_photos_position");
        // 1411 为视频类型的Feed
        if (feedBean.type == 1411) {
            getView().showVideo(feedBean.getVideo());
        } else {
            getView().showPhotos(feedBean.getBody().getPhotos(), currentPosition);
        }
    }

    @Override
    public void unBindPresenter() {
        super.unBindPresenter();
        FeedReceiver.getInstance().removeListener(this);
    }

    @Override
    public void onBroadcast(String action, Bundle param) {
        // Broadcasts can arrive after the view is gone, so they are ignored then.
        if (getView() == null) {
            return;
        }
        // applyBroadcast runs for every action, not just deletes; the screen closes only when the
        // broadcast both matches this feed and is a source delete.
        boolean isSameFeed = FeedReceiver.getInstance().applyBroadcast(feedBean, action, param);
        boolean isDeleted = TextUtils.equals(action, "action_source_delete");
        if (isSameFeed && isDeleted) {
            getView().finish();
        }
    }

}
