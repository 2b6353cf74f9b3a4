/*
 * Binds the activity_preview_publish_media layout by capturing its root ConstraintLayout and ten
 * child views, among them a ViewPager2 and a VideoView. inflate always ends in bind. bind checks
 * each child id in turn and either builds the binding or throws with the name of the first id it
 * could not find. Callers that already hold an inflated root can call bind on it directly.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavex.mobile.android.feed.R;

public final class ActivityPreviewPublishMediaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every field of a returned instance refers to a view found under
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPreviewPublishVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreviewDelete;

  @NonNull
  public final ImageView ivPreviewVideoPlay;

  @NonNull
  public final LinearLayout llPreviewVideoEvent;

  @NonNull
  public final SeekBar seekBarPreviewVideo;

  @NonNull
  public final TextView tvPreviewPublishIndex;

  @NonNull
  public final TextView tvPreviewVideoTiem;

  @NonNull
  public final ViewPager2 vpPreviewPublishPhoto;

  @NonNull
  public final VideoView vvPreviewPublishVideo;

  /**
   * Reachable only from bind, so each argument has passed bind's null check before it is stored.
   */
  private ActivityPreviewPublishMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPreviewPublishVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreviewDelete, @NonNull ImageView ivPreviewVideoPlay,
      @NonNull LinearLayout llPreviewVideoEvent, @NonNull SeekBar seekBarPreviewVideo,
      @NonNull TextView tvPreviewPublishIndex, @NonNull TextView tvPreviewVideoTiem,
      @NonNull ViewPager2 vpPreviewPublishPhoto, @NonNull VideoView vvPreviewPublishVideo) {
    this.rootView = rootView;
    this.flPreviewPublishVideo = flPreviewPublishVideo;
    this.ivBack = ivBack;
    this.ivPreviewDelete = ivPreviewDelete;
    this.ivPreviewVideoPlay = ivPreviewVideoPlay;
    this.llPreviewVideoEvent = llPreviewVideoEvent;
    this.seekBarPreviewVideo = seekBarPreviewVideo;
    this.tvPreviewPublishIndex = tvPreviewPublishIndex;
    this.tvPreviewVideoTiem = tvPreviewVideoTiem;
    this.vpPreviewPublishPhoto = vpPreviewPublishPhoto;
    this.vvPreviewPublishVideo = vvPreviewPublishVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPublishMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPublishMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // the parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_preview_publish_media, parent, false);
    // Attaching is a separate addView step after inflation; parent must be non-null whenever this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPublishMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each null lookup the break skips the remaining lookups and the constructor; id keeps the
    // failing value for the message built after the block.
    missingId: {
      id = R.id.fl_preview_publish_video;
      FrameLayout flPreviewPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewPublishVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview_delete;
      ImageView ivPreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewDelete == null) {
        break missingId;
      }

      id = R.id.iv_preview_video_play;
      ImageView ivPreviewVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_preview_video_event;
      LinearLayout llPreviewVideoEvent = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewVideoEvent == null) {
        break missingId;
      }

      id = R.id.seek_bar_preview_video;
      SeekBar seekBarPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPreviewVideo == null) {
        break missingId;
      }

      id = R.id.tv_preview_publish_index;
      TextView tvPreviewPublishIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPublishIndex == null) {
        break missingId;
      }

      id = R.id.tv_preview_video_tiem;
      TextView tvPreviewVideoTiem = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewVideoTiem == null) {
        break missingId;
      }

      id = R.id.vp_preview_publish_photo;
      // ViewPager2 is found like any other view; the generic lookup needs no explicit cast, so a
      // mismatched widget type in the layout throws ClassCastException on this line.
      ViewPager2 vpPreviewPublishPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPreviewPublishPhoto == null) {
        break missingId;
      }

      id = R.id.vv_preview_publish_video;
      VideoView vvPreviewPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvPreviewPublishVideo == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityPreviewPublishMediaBinding((ConstraintLayout) rootView,
          flPreviewPublishVideo, ivBack, ivPreviewDelete, ivPreviewVideoPlay, llPreviewVideoEvent,
          seekBarPreviewVideo, tvPreviewPublishIndex, tvPreviewVideoTiem, vpPreviewPublishPhoto,
          vvPreviewPublishVideo);
    }
    // The id left by the break is turned into its full resource name, for example one ending in
    // id/vv_preview_publish_video when the VideoView is absent, and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
