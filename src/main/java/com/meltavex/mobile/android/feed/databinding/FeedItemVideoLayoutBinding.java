/*
 * Collects the seven required children of feed_item_video_layout, three ImageViews, two TextViews,
 * a ProgressBar and a TextureView, under a FrameLayout root. Callers inflate or bind once and then
 * use the fields directly. bind checks each child in a fixed order and stops at the first missing
 * one, so a binding is returned only when all seven exist.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class FeedItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView notWifiHintText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final TextView timeText;

  /**
   * coverImage, loadingImage and playButton are all ImageView, and notWifiHintText and timeText
   * are both TextView, so swapping same-typed arguments in the call below would compile and attach
   * views to the wrong fields.
   */
  private FeedItemVideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView loadingImage, @NonNull TextView notWifiHintText,
      @NonNull ImageView playButton, @NonNull ProgressBar progressBar,
      @NonNull TextureView videoTexture, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.loadingImage = loadingImage;
    this.notWifiHintText = notWifiHintText;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.videoTexture = videoTexture;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_item_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run as button, cover, loading, progress, texture, time, hint, and this
    // order only decides which ID is reported when several are absent. For example, if both the
    // progress bar and the hint text are missing, id stops at pb_news_video_player_bottom_progress
    // and the hint is never looked up.
    missingId: {
      id = R.id.iv_feed_video_btn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.iv_feed_video_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_feed_video_loading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.pb_news_video_player_bottom_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sv_feed_video;
      // The typed assignment casts the found view, so a view with this ID that is not a
      // TextureView throws ClassCastException rather than reaching the missing-view error.
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R.id.tv_news_video_player_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_not_wifi_hint;
      TextView notWifiHintText = ViewBindings.findChildViewById(rootView, id);
      if (notWifiHintText == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout for this cast to succeed.
      return new FeedItemVideoLayoutBinding((FrameLayout) rootView, coverImage, loadingImage,
          notWifiHintText, playButton, progressBar, videoTexture, timeText);
    }
    // Reached only after a lookup returned null; id still holds that lookup's ID, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
