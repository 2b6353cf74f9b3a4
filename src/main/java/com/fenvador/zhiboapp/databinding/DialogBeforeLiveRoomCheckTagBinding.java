/*
 * Wraps R.layout.dialog_before_live_room_check_tag in a binding holding its LinearLayout root and
 * four required children. inflate creates the tree and calls bind. bind checks the children in
 * order and returns a complete, immutable binding, or throws naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogBeforeLiveRoomCheckTagBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout's top view, never the parent passed to inflate.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind after every lookup succeeds.
   */
  private DialogBeforeLiveRoomCheckTagBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull RecyclerView tagList, @NonNull TextView confirmButton,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.tagList = tagList;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBeforeLiveRoomCheckTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeforeLiveRoomCheckTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent is required only when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_before_live_room_check_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeforeLiveRoomCheckTagBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_dialog_before_live_room_check_tag_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_before_live_room_check_tag_list;
      // The list view is only located here; any adapter or layout manager must be set by the
      // caller before it shows items.
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_before_live_room_check_tag_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_before_live_room_check_tag_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogBeforeLiveRoomCheckTagBinding((LinearLayout) rootView, closeIcon, tagList,
          confirmButton, titleText);
    }
    // Only a break reaches here. For example, if the close icon exists but the list does not, the
    // message names rcv_dialog_before_live_room_check_tag_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
