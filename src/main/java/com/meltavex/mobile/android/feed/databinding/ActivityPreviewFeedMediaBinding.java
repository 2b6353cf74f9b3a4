/*
 * Holds typed references to the views of the activity_preview_feed_media layout, so callers reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind resolves twelve child ids in a fixed order and gives the results to the private
 * constructor. bind can also be called directly on a root inflated elsewhere. An instance exists
 * only when every id resolves and the root is a ConstraintLayout, so all public fields are
 * non-null once obtained.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltavex.mobile.android.feed.R;

public final class ActivityPreviewFeedMediaBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; the child views below are public final, set
   * once by the constructor and non-null in any instance bind returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPreviewFeedVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreviewFeedMediaMore;

  @NonNull
  public final ImageView ivPreviewFeedVideoCover;

  @NonNull
  public final ImageView ivPreviewFeedVideoLoading;

  @NonNull
  public final ImageView ivPreviewFeedVideoPlay;

  @NonNull
  public final LinearLayout llPreviewVideoEvent;

  @NonNull
  public final SeekBar seekBarPreviewFeedVideo;

  @NonNull
  public final TextureView textureViewPreviewFeedVideo;

  @NonNull
  public final TextView tvPreviewFeedIndex;

  @NonNull
  public final TextView tvPreviewFeedVideoTime;

  @NonNull
  public final ViewPager vpPreviewFeedPhoto;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private ActivityPreviewFeedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPreviewFeedVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreviewFeedMediaMore, @NonNull ImageView ivPreviewFeedVideoCover,
      @NonNull ImageView ivPreviewFeedVideoLoading, @NonNull ImageView ivPreviewFeedVideoPlay,
      @NonNull LinearLayout llPreviewVideoEvent, @NonNull SeekBar seekBarPreviewFeedVideo,
      @NonNull TextureView textureViewPreviewFeedVideo, @NonNull TextView tvPreviewFeedIndex,
      @NonNull TextView tvPreviewFeedVideoTime, @NonNull ViewPager vpPreviewFeedPhoto) {
    this.rootView = rootView;
    this.flPreviewFeedVideo = flPreviewFeedVideo;
    this.ivBack = ivBack;
    this.ivPreviewFeedMediaMore = ivPreviewFeedMediaMore;
    this.ivPreviewFeedVideoCover = ivPreviewFeedVideoCover;
    this.ivPreviewFeedVideoLoading = ivPreviewFeedVideoLoading;
    this.ivPreviewFeedVideoPlay = ivPreviewFeedVideoPlay;
    this.llPreviewVideoEvent = llPreviewVideoEvent;
    this.seekBarPreviewFeedVideo = seekBarPreviewFeedVideo;
    this.textureViewPreviewFeedVideo = textureViewPreviewFeedVideo;
    this.tvPreviewFeedIndex = tvPreviewFeedIndex;
    this.tvPreviewFeedVideoTime = tvPreviewFeedVideoTime;
    this.vpPreviewFeedPhoto = vpPreviewFeedPhoto;
  }

  /**
   * Returns the ConstraintLayout type instead of the View declared by ViewBinding, so callers can
   * use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached, which
    // leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can give the root LayoutParams of the parent's
    // type. attachToRoot stays false because inflating with true would return the parent, and bind
    // must receive this layout's own root.
    View root = inflater.inflate(R.layout.activity_preview_feed_media, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it; the
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFeedMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; id is set before
    // each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.fl_preview_feed_video;
      // Lookups run in this fixed order, so when several ids are missing only the first in the
      // sequence is reported. Because the return type is generic, a view of the wrong widget class
      // surfaces as ClassCastException at the assignment.
      FrameLayout flPreviewFeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewFeedVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_media_more;
      ImageView ivPreviewFeedMediaMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFeedMediaMore == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_video_cover;
      ImageView ivPreviewFeedVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFeedVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_video_loading;
      ImageView ivPreviewFeedVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFeedVideoLoading == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_video_play;
      ImageView ivPreviewFeedVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFeedVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_preview_video_event;
      LinearLayout llPreviewVideoEvent = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewVideoEvent == null) {
        break missingId;
      }

      id = R.id.seek_bar_preview_feed_video;
      SeekBar seekBarPreviewFeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPreviewFeedVideo == null) {
        break missingId;
      }

      id = R.id.texture_preview_feed_video;
      TextureView textureViewPreviewFeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (textureViewPreviewFeedVideo == null) {
        break missingId;
      }

      id = R.id.tv_preview_feed_index;
      TextView tvPreviewFeedIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewFeedIndex == null) {
        break missingId;
      }

      id = R.id.tv_preview_feed_video_time;
      TextView tvPreviewFeedVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewFeedVideoTime == null) {
        break missingId;
      }

      id = R.id.vp_preview_feed_photo;
      ViewPager vpPreviewFeedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPreviewFeedPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityPreviewFeedMediaBinding((ConstraintLayout) rootView, flPreviewFeedVideo,
          ivBack, ivPreviewFeedMediaMore, ivPreviewFeedVideoCover, ivPreviewFeedVideoLoading,
          ivPreviewFeedVideoPlay, llPreviewVideoEvent, seekBarPreviewFeedVideo,
          textureViewPreviewFeedVideo, tvPreviewFeedIndex, tvPreviewFeedVideoTime,
          vpPreviewFeedPhoto);
    }
    // Reached only by a break: getResourceName expands the failing id to its package:id/name form,
    // so a missing iv_back gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
