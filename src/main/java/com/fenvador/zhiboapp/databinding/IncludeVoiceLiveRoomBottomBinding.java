/*
 * Binds the voice room's bottom bar layout: a LinearLayout root holding two included icon layouts
 * and a RecyclerView. Each include is found by its include id and then wrapped by
 * ItemVoiceLiveRoomBottomIconListBinding.bind, so the result nests two child holders. Lookups run
 * left first, then left second, then the icon list, and the first missing id aborts with an
 * exception.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Binds R.layout.include_voice_live_room_bottom, the bottom bar of a voice room: two left buttons
 * (each an item_voice_live_room_bottom_icon_list include) and the list of right icons.
 */
public final class IncludeVoiceLiveRoomBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder; the views inside the include are reached through it, not through this class.
   */
  @NonNull
  public final ItemVoiceLiveRoomBottomIconListBinding leftFirst;

  @NonNull
  public final ItemVoiceLiveRoomBottomIconListBinding leftSecond;

  @NonNull
  public final RecyclerView iconList;

  private IncludeVoiceLiveRoomBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ItemVoiceLiveRoomBottomIconListBinding leftFirst,
      @NonNull ItemVoiceLiveRoomBottomIconListBinding leftSecond, @NonNull RecyclerView iconList) {
    this.rootView = rootView;
    this.leftFirst = leftFirst;
    this.leftSecond = leftSecond;
    this.iconList = iconList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceLiveRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_voice_live_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceLiveRoomBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_voice_live_room_bottom_left_first;
      View leftFirstView = ViewBindings.findChildViewById(rootView, id);
      if (leftFirstView == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so any failure inside the first include
      // surfaces before the second include or the list is checked; that exception leaves this
      // method as thrown, not as the message below.
      ItemVoiceLiveRoomBottomIconListBinding leftFirst = ItemVoiceLiveRoomBottomIconListBinding.bind(leftFirstView);

      id = R.id.ic_voice_live_room_bottom_left_second;
      View leftSecondView = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondView == null) {
        break missingId;
      }
      ItemVoiceLiveRoomBottomIconListBinding leftSecond = ItemVoiceLiveRoomBottomIconListBinding.bind(leftSecondView);

      // The list only gets a lookup; nothing here sets its adapter or layout manager.
      id = R.id.rcv_voice_live_room_bottom_icon_list;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      return new IncludeVoiceLiveRoomBottomBinding((LinearLayout) rootView, leftFirst, leftSecond,
          iconList);
    }
    // Example: if leftFirst is present but ic_voice_live_room_bottom_left_second is not, id holds
    // that id and the message ends in id/ic_voice_live_room_bottom_left_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
