/*
 * Shows a feed's video inside the shared frame: the root view binds the bean itself, a tap opens
 * the media preview at index 0, and onRelease stops playback of the inner video view.
 */
package com.meltavex.mobile.android.feed.viewHolder.feedBinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.obvadex.renren.android.lib.base.utils.ClipOutLineProvider;
import com.meltavex.mobile.android.feed.activitys.PreviewFeedMediaActivity;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.databinding.ItemFeedVideoLayoutBinding;
import com.meltavex.mobile.android.feed.views.FeedItemVideoView;

public class VideoViewBinder extends BaseViewBinder<ItemFeedVideoLayoutBinding> {
    public VideoViewBinder(Activity context) {
        super(context);
    }

    @Override
    protected void bindContent(FeedBean bean) {
        // The root view receives the activity and bean and loads the feed's video on its own.
        getBinding().getRoot().bindFeed(activity, bean);
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewFeedMediaActivity.launchAtPosition(activity, bean, 0);
            }
        });
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // getBinding returns null only if createContentBinding did, which this class never does.
        if (getBinding() != null) {
            getBinding().videoView.stopPlayback();
        }
    }

    public FeedItemVideoView getVideoView() {
        // Gives callers direct access to the inner player, for example to start or stop it.
        return getBinding().videoView;
    }

    @Override
    protected ItemFeedVideoLayoutBinding createContentBinding(LayoutInflater inflater) {
        ItemFeedVideoLayoutBinding binding = ItemFeedVideoLayoutBinding.inflate(inflater);
        // Rounded corners are applied once at inflation, so every rebind keeps them.
        ClipOutLineProvider.setViewRadius(binding.getRoot(), 10);
        return binding;
    }
}
