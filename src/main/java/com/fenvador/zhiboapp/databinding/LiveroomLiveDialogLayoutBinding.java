/*
 * Binds the liveroom_live_dialog_layout layout: a FrameLayout root with four required children,
 * the buttons_layout LinearLayout, the leave_cancel and leave_confirm Buttons and the
 * live_room_msg TextView. bind looks them up in that order and throws a NullPointerException
 * naming the first id it cannot find, so the buttons are checked only once buttons_layout is
 * found. inflate creates the root without attaching it, adds it to the parent if asked, then
 * binds.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class LiveroomLiveDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button leaveCancel;

  @NonNull
  public final Button leaveConfirm;

  @NonNull
  public final TextView liveRoomMsg;

  private LiveroomLiveDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button leaveCancel,
      @NonNull Button leaveConfirm, @NonNull TextView liveRoomMsg) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.leaveCancel = leaveCancel;
    this.leaveConfirm = leaveConfirm;
    this.liveRoomMsg = liveRoomMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveroomLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveroomLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog root and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.liveroom_live_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveroomLiveDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.leave_cancel;
      Button leaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancel == null) {
        break missingId;
      }

      id = R.id.leave_confirm;
      Button leaveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (leaveConfirm == null) {
        break missingId;
      }

      id = R.id.live_room_msg;
      TextView liveRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomMsg == null) {
        break missingId;
      }

      // leaveCancel and leaveConfirm are both Buttons, so their argument order must match the
      // constructor's; swapping them would still compile. The root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new LiveroomLiveDialogLayoutBinding((FrameLayout) rootView, buttonsLayout, leaveCancel,
          leaveConfirm, liveRoomMsg);
    }
    // id holds the failed lookup, for example R.id.leave_confirm when the cancel button was found
    // but the confirm button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
