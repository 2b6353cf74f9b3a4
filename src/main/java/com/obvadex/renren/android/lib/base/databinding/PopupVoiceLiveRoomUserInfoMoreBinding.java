/*
 * Binds the popup_voice_live_room_user_info_more layout, a FrameLayout root holding one required
 * RecyclerView. inflate builds the view tree and passes its top view to bind. bind returns a
 * binding with the list or throws with the missing id's name. The binding only exposes the list,
 * so an adapter and layout manager must be set on rcvPopupVoiceLiveRoomUserInfoMoreActionList by
 * the caller.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopupVoiceLiveRoomUserInfoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvPopupVoiceLiveRoomUserInfoMoreActionList;

  private PopupVoiceLiveRoomUserInfoMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvPopupVoiceLiveRoomUserInfoMoreActionList) {
    this.rootView = rootView;
    this.rcvPopupVoiceLiveRoomUserInfoMoreActionList = rcvPopupVoiceLiveRoomUserInfoMoreActionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceLiveRoomUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceLiveRoomUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's FrameLayout itself for bind's cast, with parent only
    // providing layout params. The manual addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_voice_live_room_user_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceLiveRoomUserInfoMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that a missing list produces an exception naming it.
      id = R.id.rcv_popup_voice_live_room_user_info_more_action_list;
      RecyclerView rcvPopupVoiceLiveRoomUserInfoMoreActionList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvPopupVoiceLiveRoomUserInfoMoreActionList == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new PopupVoiceLiveRoomUserInfoMoreBinding((FrameLayout) rootView,
          rcvPopupVoiceLiveRoomUserInfoMoreActionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
