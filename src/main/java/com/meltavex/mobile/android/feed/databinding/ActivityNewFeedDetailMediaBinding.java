/*
 * Exposes twelve views of activity_new_feed_detail_media under a ConstraintLayout root: a frame
 * layout, five image views, a linear layout, a seek bar, a texture view, two text views and a view
 * pager. inflate produces the tree and delegates to bind. bind checks the ids in alphabetical
 * order of their resource names and builds the instance only when every one resolves. Otherwise it
 * throws a NullPointerException naming the first missing id, and the ids after it are never
 * searched.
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

public final class ActivityNewFeedDetailMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout previewVideoLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoLoading;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout videoEventLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView videoTimeText;

  @NonNull
  public final ViewPager photoPager;

  /**
   * Arguments arrive in the order bind resolves them, and each is stored unchanged. bind passes
   * none that is null.
   */
  private ActivityNewFeedDetailMediaBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout previewVideoLayout, @NonNull ImageView backButton,
      @NonNull ImageView moreButton, @NonNull ImageView videoCover, @NonNull ImageView videoLoading,
      @NonNull ImageView playButton, @NonNull LinearLayout videoEventLayout,
      @NonNull SeekBar seekBar, @NonNull TextureView textureView, @NonNull TextView indexText,
      @NonNull TextView videoTimeText, @NonNull ViewPager photoPager) {
    this.root = root;
    this.previewVideoLayout = previewVideoLayout;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.videoCover = videoCover;
    this.videoLoading = videoLoading;
    this.playButton = playButton;
    this.videoEventLayout = videoEventLayout;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.indexText = indexText;
    this.videoTimeText = videoTimeText;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewFeedDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience form for a detached tree: no parent, no attaching, so the caller adds
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeedDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root that bind
    // expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_new_feed_detail_media, parent, false);
    // Attaching happens only on request and only after inflation, which requires a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedDetailMediaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fl_preview_feed_video;
      FrameLayout previewVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_media_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_video_loading;
      ImageView videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.iv_preview_feed_video_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.ll_preview_video_event;
      LinearLayout videoEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEventLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_preview_feed_video;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.texture_preview_feed_video;
      // Binding only records the reference; it registers no listener and does not touch the
      // TextureView's surface.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_preview_feed_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_preview_feed_video_time;
      TextView videoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeText == null) {
        break missingId;
      }

      id = R.id.vp_preview_feed_photo;
      ViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityNewFeedDetailMediaBinding((ConstraintLayout) rootView, previewVideoLayout,
          backButton, moreButton, videoCover, videoLoading, playButton, videoEventLayout, seekBar,
          textureView, indexText, videoTimeText, photoPager);
    }
    // For example, if iv_preview_feed_video_cover is missing, the lookups for
    // fl_preview_feed_video, iv_back and iv_preview_feed_media_more have already succeeded. The
    // remaining eight are skipped, and the message names the cover id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
