/*
 * Inflates the dialog_video_live_room_mute_member_manager layout and keeps typed references to an
 * ImageView, a RecyclerView and three TextViews under a ConstraintLayout root. inflate builds the
 * tree and always passes it to bind. bind finds each view by id in a fixed order and constructs
 * the binding only when all five are present. Otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Immutable holder: all view fields are final and non-null once bind returns.
 */
public final class DialogVideoLiveRoomMuteMemberManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomMuteMemberManagerNoData;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvDialogVideoLiveRoomMuteMemberManagerList;

  @NonNull
  public final TextView tvDialogVideoLiveRoomMuteMemberManagerAdd;

  @NonNull
  public final TextView tvDialogVideoLiveRoomMuteMemberManagerNoData;

  @NonNull
  public final TextView tvDialogVideoLiveRoomMuteMemberManagerTitle;

  /**
   * Reachable only through bind, after each argument has been checked against null.
   */
  private DialogVideoLiveRoomMuteMemberManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogVideoLiveRoomMuteMemberManagerNoData,
      @NonNull RecyclerView rvDialogVideoLiveRoomMuteMemberManagerList,
      @NonNull TextView tvDialogVideoLiveRoomMuteMemberManagerAdd,
      @NonNull TextView tvDialogVideoLiveRoomMuteMemberManagerNoData,
      @NonNull TextView tvDialogVideoLiveRoomMuteMemberManagerTitle) {
    this.rootView = rootView;
    this.ivDialogVideoLiveRoomMuteMemberManagerNoData = ivDialogVideoLiveRoomMuteMemberManagerNoData;
    this.rvDialogVideoLiveRoomMuteMemberManagerList = rvDialogVideoLiveRoomMuteMemberManagerList;
    this.tvDialogVideoLiveRoomMuteMemberManagerAdd = tvDialogVideoLiveRoomMuteMemberManagerAdd;
    this.tvDialogVideoLiveRoomMuteMemberManagerNoData = tvDialogVideoLiveRoomMuteMemberManagerNoData;
    this.tvDialogVideoLiveRoomMuteMemberManagerTitle = tvDialogVideoLiveRoomMuteMemberManagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomMuteMemberManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree without a parent, so root layout attributes from XML are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomMuteMemberManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when a parent is given, so the returned view is the layout
    // root. The parent is still used to create layout params.
    View root = inflater.inflate(R.layout.dialog_video_live_room_mute_member_manager, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws only after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomMuteMemberManagerBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, and id still holds the id that failed.
    missingId: {
      // Lookup order decides which id is reported: if both no-data views are missing, this
      // ImageView's id is named.
      id = R.id.iv_dialog_video_live_room_mute_member_manager_no_data;
      ImageView ivDialogVideoLiveRoomMuteMemberManagerNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomMuteMemberManagerNoData == null) {
        break missingId;
      }

      id = R.id.rv_dialog_video_live_room_mute_member_manager_list;
      // Typed as RecyclerView through generic inference; a view of another class under this id
      // throws ClassCastException instead of breaking to the error path.
      RecyclerView rvDialogVideoLiveRoomMuteMemberManagerList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogVideoLiveRoomMuteMemberManagerList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_mute_member_manager_add;
      TextView tvDialogVideoLiveRoomMuteMemberManagerAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomMuteMemberManagerAdd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_mute_member_manager_no_data;
      TextView tvDialogVideoLiveRoomMuteMemberManagerNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomMuteMemberManagerNoData == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_mute_member_manager_title;
      TextView tvDialogVideoLiveRoomMuteMemberManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomMuteMemberManagerTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found.
      return new DialogVideoLiveRoomMuteMemberManagerBinding((ConstraintLayout) rootView,
          ivDialogVideoLiveRoomMuteMemberManagerNoData, rvDialogVideoLiveRoomMuteMemberManagerList,
          tvDialogVideoLiveRoomMuteMemberManagerAdd, tvDialogVideoLiveRoomMuteMemberManagerNoData,
          tvDialogVideoLiveRoomMuteMemberManagerTitle);
    }
    // Converts the numeric id into its resource name for the message; an id these resources cannot
    // resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
