/*
 * Exposes the up-seat manager dialog layout as a typed object: a FrameLayout root and the required
 * managerList RecyclerView. Inflating hands the root to bind, which either returns a binding with
 * both fields set or throws naming the absent list id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * 上麦管理弹窗
 */
public final class DialogVoiceLiveRoomUpSeatManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView managerList;

  private DialogVoiceLiveRoomUpSeatManagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView managerList) {
    this.rootView = rootView;
    this.managerList = managerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomUpSeatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomUpSeatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the parent only supplies layout
    // params, and the addView below attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_live_room_up_seat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomUpSeatManagerBinding bind(@NonNull View rootView) {
    // On the first missing required child, falls through to report its id.
    int id;
    missingId: {
      id = R.id.rcv_dialog_voice_live_room_up_seat_manager_list;
      RecyclerView managerList = ViewBindings.findChildViewById(rootView, id);
      if (managerList == null) {
        break missingId;
      }

      // Requires the bound view to be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new DialogVoiceLiveRoomUpSeatManagerBinding((FrameLayout) rootView, managerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
