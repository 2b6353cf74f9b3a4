/*
 * Gives typed access to the dialog_voice_live_room_apply_seat_list views under a FrameLayout root.
 * The seven children are a LinearLayout, an ImageView, a RecyclerView and four TextViews. inflate
 * builds the tree and passes the root to bind, which finds each child by id in a fixed order. bind
 * returns a binding only if all seven are found; otherwise it throws a NullPointerException naming
 * the first missing id. Because every child is required, the layout must declare all seven ids in
 * each configuration that this binding inflates.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class DialogVoiceLiveRoomApplySeatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * bind throws ClassCastException while assigning it.
   */
  @NonNull
  public final LinearLayout clDialogVoiceLiveRoomApplySeatListEmpty;

  @NonNull
  public final ImageView ivDialogVoiceLiveRoomApplySeatListClose;

  @NonNull
  public final RecyclerView rcvDialogVoiceLiveRoomApplySeatList;

  @NonNull
  public final TextView tvDialogVoiceLiveRoomApplySeatListApply;

  @NonNull
  public final TextView tvDialogVoiceLiveRoomApplySeatListTitle;

  @NonNull
  public final TextView tvDialogVoiceLiveRoomApplySeatListTitleTip;

  @NonNull
  public final TextView tvDialogVoiceLiveRoomApplySeatListToolbarApply;

  /**
   * Private; bind is the only caller, so each of the seven fields refers to a view found in
   * rootView's tree.
   */
  private DialogVoiceLiveRoomApplySeatListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clDialogVoiceLiveRoomApplySeatListEmpty,
      @NonNull ImageView ivDialogVoiceLiveRoomApplySeatListClose,
      @NonNull RecyclerView rcvDialogVoiceLiveRoomApplySeatList,
      @NonNull TextView tvDialogVoiceLiveRoomApplySeatListApply,
      @NonNull TextView tvDialogVoiceLiveRoomApplySeatListTitle,
      @NonNull TextView tvDialogVoiceLiveRoomApplySeatListTitleTip,
      @NonNull TextView tvDialogVoiceLiveRoomApplySeatListToolbarApply) {
    this.rootView = rootView;
    this.clDialogVoiceLiveRoomApplySeatListEmpty = clDialogVoiceLiveRoomApplySeatListEmpty;
    this.ivDialogVoiceLiveRoomApplySeatListClose = ivDialogVoiceLiveRoomApplySeatListClose;
    this.rcvDialogVoiceLiveRoomApplySeatList = rcvDialogVoiceLiveRoomApplySeatList;
    this.tvDialogVoiceLiveRoomApplySeatListApply = tvDialogVoiceLiveRoomApplySeatListApply;
    this.tvDialogVoiceLiveRoomApplySeatListTitle = tvDialogVoiceLiveRoomApplySeatListTitle;
    this.tvDialogVoiceLiveRoomApplySeatListTitleTip = tvDialogVoiceLiveRoomApplySeatListTitleTip;
    this.tvDialogVoiceLiveRoomApplySeatListToolbarApply = tvDialogVoiceLiveRoomApplySeatListToolbarApply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomApplySeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching is done by addView so that bind
    // always sees that root. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_voice_live_room_apply_seat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomApplySeatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every lookup, so whichever check breaks out leaves id on the missing
      // view. For example, if the first two views exist but the RecyclerView does not, the
      // exception names rcv_dialog_voice_live_room_apply_seat_list, and the four TextView ids are
      // never looked up.
      id = R.id.cl_dialog_voice_live_room_apply_seat_list_empty;
      LinearLayout clDialogVoiceLiveRoomApplySeatListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clDialogVoiceLiveRoomApplySeatListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_apply_seat_list_close;
      ImageView ivDialogVoiceLiveRoomApplySeatListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVoiceLiveRoomApplySeatListClose == null) {
        break missingId;
      }

      // The generic lookup result is assigned as RecyclerView; a view with this id of another
      // class throws ClassCastException here instead of breaking out.
      id = R.id.rcv_dialog_voice_live_room_apply_seat_list;
      RecyclerView rcvDialogVoiceLiveRoomApplySeatList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogVoiceLiveRoomApplySeatList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_apply_seat_list_apply;
      TextView tvDialogVoiceLiveRoomApplySeatListApply = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVoiceLiveRoomApplySeatListApply == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_apply_seat_list_title;
      TextView tvDialogVoiceLiveRoomApplySeatListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVoiceLiveRoomApplySeatListTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_apply_seat_list_title_tip;
      TextView tvDialogVoiceLiveRoomApplySeatListTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVoiceLiveRoomApplySeatListTitleTip == null) {
        break missingId;
      }

      // This is the last required view; once it is found, the block falls through to construction.
      id = R.id.tv_dialog_voice_live_room_apply_seat_list_toolbar_apply;
      TextView tvDialogVoiceLiveRoomApplySeatListToolbarApply = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVoiceLiveRoomApplySeatListToolbarApply == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogVoiceLiveRoomApplySeatListBinding((FrameLayout) rootView,
          clDialogVoiceLiveRoomApplySeatListEmpty, ivDialogVoiceLiveRoomApplySeatListClose,
          rcvDialogVoiceLiveRoomApplySeatList, tvDialogVoiceLiveRoomApplySeatListApply,
          tvDialogVoiceLiveRoomApplySeatListTitle, tvDialogVoiceLiveRoomApplySeatListTitleTip,
          tvDialogVoiceLiveRoomApplySeatListToolbarApply);
    }
    // Only a break reaches this point. It turns the stored id into its resource name and throws
    // NullPointerException, the exception callers must catch to detect a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
