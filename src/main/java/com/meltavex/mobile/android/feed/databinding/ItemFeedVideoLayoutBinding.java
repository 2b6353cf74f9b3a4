/*
 * Binds item_feed_video_layout, whose root is itself a FeedItemVideoView. inflate creates it
 * detached, optionally attaches it, and passes it to bind. bind performs no child lookups: it
 * rejects a null root and stores the cast view both as the root and as videoView.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.FeedItemVideoView;

public final class ItemFeedVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FeedItemVideoView rootView;

  @NonNull
  public final FeedItemVideoView videoView;

  private ItemFeedVideoLayoutBinding(@NonNull FeedItemVideoView rootView,
      @NonNull FeedItemVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FeedItemVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_feed_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only way bind reports a null root, and the
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored as videoView and as the root, so both references always point at
    // one view; a root of another class throws ClassCastException here.
    FeedItemVideoView videoView = (FeedItemVideoView) rootView;

    return new ItemFeedVideoLayoutBinding((FeedItemVideoView) rootView, videoView);
  }
}
