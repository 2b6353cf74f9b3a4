/*
 * Holds typed references to the nine views of the activity_video_split layout and to its
 * ConstraintLayout root. Either inflate overload ends in bind, which looks up each view by id in a
 * fixed order and builds the binding only after all nine are found. The first missing view ends in
 * a NullPointerException naming its id. Among the fields, ivVideoSplitSave is typed as a TextView
 * and vvVideoSplitPreview as the platform VideoView.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

/**
 * Every field is final and set only by the private constructor, so a binding's views never change
 * after bind returns.
 */
public final class ActivityVideoSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoSplitBack;

  @NonNull
  public final ImageView ivVideoSplitPreviewSpace;

  /**
   * Held as a TextView. bind assigns the view found under iv_video_split_save to this type, so
   * that view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivVideoSplitSave;

  @NonNull
  public final ImageView ivVideoSplitVideoPlay;

  @NonNull
  public final LinearLayout llVideoSplitBottomSeekBarLayout;

  @NonNull
  public final RecyclerView rcvVideoSplitThumbList;

  @NonNull
  public final TextView tvVideoSplitBottomCheckTime;

  @NonNull
  public final View vVideoSplitBottomPosition;

  @NonNull
  public final VideoView vvVideoSplitPreview;

  private ActivityVideoSplitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoSplitBack, @NonNull ImageView ivVideoSplitPreviewSpace,
      @NonNull TextView ivVideoSplitSave, @NonNull ImageView ivVideoSplitVideoPlay,
      @NonNull LinearLayout llVideoSplitBottomSeekBarLayout,
      @NonNull RecyclerView rcvVideoSplitThumbList, @NonNull TextView tvVideoSplitBottomCheckTime,
      @NonNull View vVideoSplitBottomPosition, @NonNull VideoView vvVideoSplitPreview) {
    this.rootView = rootView;
    this.ivVideoSplitBack = ivVideoSplitBack;
    this.ivVideoSplitPreviewSpace = ivVideoSplitPreviewSpace;
    this.ivVideoSplitSave = ivVideoSplitSave;
    this.ivVideoSplitVideoPlay = ivVideoSplitVideoPlay;
    this.llVideoSplitBottomSeekBarLayout = llVideoSplitBottomSeekBarLayout;
    this.rcvVideoSplitThumbList = rcvVideoSplitThumbList;
    this.tvVideoSplitBottomCheckTime = tvVideoSplitBottomCheckTime;
    this.vVideoSplitBottomPosition = vVideoSplitBottomPosition;
    this.vvVideoSplitPreview = vvVideoSplitPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSplitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    // Lookups run in field order, so only the first missing id is ever reported, and views after
    // it are not checked.
    missingId: {
      id = R.id.iv_video_split_back;
      ImageView ivVideoSplitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSplitBack == null) {
        break missingId;
      }

      id = R.id.iv_video_split_preview_space;
      ImageView ivVideoSplitPreviewSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSplitPreviewSpace == null) {
        break missingId;
      }

      id = R.id.iv_video_split_save;
      TextView ivVideoSplitSave = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSplitSave == null) {
        break missingId;
      }

      id = R.id.iv_video_split_video_play;
      ImageView ivVideoSplitVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSplitVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_video_split_bottom_seek_bar_layout;
      LinearLayout llVideoSplitBottomSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSplitBottomSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.rcv_video_split_thumb_list;
      RecyclerView rcvVideoSplitThumbList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoSplitThumbList == null) {
        break missingId;
      }

      id = R.id.tv_video_split_bottom_check_time;
      TextView tvVideoSplitBottomCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSplitBottomCheckTime == null) {
        break missingId;
      }

      id = R.id.v_video_split_bottom_position;
      View vVideoSplitBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (vVideoSplitBottomPosition == null) {
        break missingId;
      }

      id = R.id.vv_video_split_preview;
      VideoView vvVideoSplitPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoSplitPreview == null) {
        break missingId;
      }

      // All nine views are non-null here. Casting rootView throws ClassCastException when the
      // layout root is not a ConstraintLayout.
      return new ActivityVideoSplitBinding((ConstraintLayout) rootView, ivVideoSplitBack,
          ivVideoSplitPreviewSpace, ivVideoSplitSave, ivVideoSplitVideoPlay,
          llVideoSplitBottomSeekBarLayout, rcvVideoSplitThumbList, tvVideoSplitBottomCheckTime,
          vVideoSplitBottomPosition, vvVideoSplitPreview);
    }
    // For example, if vv_video_split_preview is the only view absent, the eight earlier lookups
    // pass and id is left at R.id.vv_video_split_preview. getResourceName then turns it into its
    // <package>:id/vv_video_split_preview name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
