/*
 * Binds the left and right action RecyclerViews of the include_live_room_bottom_action_layout
 * layout under a ConstraintLayout root. The inflate overloads inflate the layout and hand its root
 * to bind. bind finds both lists by id or throws naming the first one missing.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class IncludeLiveRoomBottomActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both lists have the same type, so they are told apart only by the id each gets in bind:
   * rcv_live_room_bottom_action_left_list for this one and rcv_live_room_bottom_action_right_list
   * for the other.
   */
  @NonNull
  public final RecyclerView leftActionList;

  @NonNull
  public final RecyclerView rightActionList;

  private IncludeLiveRoomBottomActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leftActionList, @NonNull RecyclerView rightActionList) {
    this.rootView = rootView;
    this.leftActionList = leftActionList;
    this.rightActionList = rightActionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRoomBottomActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped, and the root later takes
    // its container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRoomBottomActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_live_room_bottom_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRoomBottomActionLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // The left list is checked first, so it is the one reported when both are missing.
      id = R.id.rcv_live_room_bottom_action_left_list;
      RecyclerView leftActionList = ViewBindings.findChildViewById(rootView, id);
      if (leftActionList == null) {
        break missingId;
      }

      id = R.id.rcv_live_room_bottom_action_right_list;
      RecyclerView rightActionList = ViewBindings.findChildViewById(rootView, id);
      if (rightActionList == null) {
        break missingId;
      }

      return new IncludeLiveRoomBottomActionLayoutBinding((ConstraintLayout) rootView,
          leftActionList, rightActionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
