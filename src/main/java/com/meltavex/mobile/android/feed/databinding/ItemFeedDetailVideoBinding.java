/*
 * Binds item_feed_detail_video, a layout whose root view is itself a FeedItemVideoView with no
 * children to look up. inflate inflates it detached, optionally adds it to the parent, and passes
 * it to bind. bind casts the root and stores it twice, once as the root and once as videoView.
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

public final class ItemFeedDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FeedItemVideoView rootView;

  @NonNull
  public final FeedItemVideoView videoView;

  private ItemFeedDetailVideoBinding(@NonNull FeedItemVideoView rootView,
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
  public static ItemFeedDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, so passing true with a null parent cannot
    // attach.
    View root = inflater.inflate(R.layout.item_feed_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailVideoBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so a null root is reported explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoView and the root are the same object; getRoot and videoView always return one
    // instance. A root of another class throws ClassCastException here.
    FeedItemVideoView videoView = (FeedItemVideoView) rootView;

    return new ItemFeedDetailVideoBinding((FeedItemVideoView) rootView, videoView);
  }
}
