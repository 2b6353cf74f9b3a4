/*
 * Binds the dialog_video_live_quite_room layout, one CircleImageView and four TextViews under a
 * ConstraintLayout root, to typed fields. The inflate overloads create the tree and pass its root
 * to bind, which can also wrap a tree inflated elsewhere. bind resolves the five ids in order and
 * builds the binding only when all are present; otherwise it throws with the first missing id's
 * name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.fenvador.zhiboapp.R;

public final class DialogVideoLiveQuiteRoomBinding implements ViewBinding {
  /**
   * The same object bind received; the cast in bind throws a ClassCastException unless the
   * layout's root is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view under civ_dialog_video_live_quite_room_head must be that
   * class or a subclass, or its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView civDialogVideoLiveQuiteRoomHead;

  @NonNull
  public final TextView tvDialogVideoLiveQuiteRoomDesc;

  @NonNull
  public final TextView tvDialogVideoLiveQuiteRoomFollowQuite;

  @NonNull
  public final TextView tvDialogVideoLiveQuiteRoomName;

  @NonNull
  public final TextView tvDialogVideoLiveQuiteRoomQuite;

  /**
   * Private, so every instance comes from bind and holds five views already checked for null.
   */
  private DialogVideoLiveQuiteRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDialogVideoLiveQuiteRoomHead,
      @NonNull TextView tvDialogVideoLiveQuiteRoomDesc,
      @NonNull TextView tvDialogVideoLiveQuiteRoomFollowQuite,
      @NonNull TextView tvDialogVideoLiveQuiteRoomName,
      @NonNull TextView tvDialogVideoLiveQuiteRoomQuite) {
    this.rootView = rootView;
    this.civDialogVideoLiveQuiteRoomHead = civDialogVideoLiveQuiteRoomHead;
    this.tvDialogVideoLiveQuiteRoomDesc = tvDialogVideoLiveQuiteRoomDesc;
    this.tvDialogVideoLiveQuiteRoomFollowQuite = tvDialogVideoLiveQuiteRoomFollowQuite;
    this.tvDialogVideoLiveQuiteRoomName = tvDialogVideoLiveQuiteRoomName;
    this.tvDialogVideoLiveQuiteRoomQuite = tvDialogVideoLiveQuiteRoomQuite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveQuiteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveQuiteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so bind always gets the layout root while a given
    // parent still sets its LayoutParams; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_live_quite_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveQuiteRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's id: if
      // tv_dialog_video_live_quite_room_name is absent, the image and the first two text views are
      // found, and the exception names that id.
      id = R.id.civ_dialog_video_live_quite_room_head;
      CircleImageView civDialogVideoLiveQuiteRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (civDialogVideoLiveQuiteRoomHead == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_quite_room_desc;
      TextView tvDialogVideoLiveQuiteRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveQuiteRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_quite_room_follow_quite;
      TextView tvDialogVideoLiveQuiteRoomFollowQuite = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveQuiteRoomFollowQuite == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_quite_room_name;
      TextView tvDialogVideoLiveQuiteRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveQuiteRoomName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_quite_room_quite;
      TextView tvDialogVideoLiveQuiteRoomQuite = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveQuiteRoomQuite == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new DialogVideoLiveQuiteRoomBinding((ConstraintLayout) rootView,
          civDialogVideoLiveQuiteRoomHead, tvDialogVideoLiveQuiteRoomDesc,
          tvDialogVideoLiveQuiteRoomFollowQuite, tvDialogVideoLiveQuiteRoomName,
          tvDialogVideoLiveQuiteRoomQuite);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
