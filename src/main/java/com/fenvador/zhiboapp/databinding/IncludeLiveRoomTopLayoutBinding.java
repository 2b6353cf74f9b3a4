/*
 * Binds the child views of the include_live_room_top_layout layout to typed public fields, so
 * callers reach them without their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind, while bind on its own wraps a tree that already exists. bind resolves
 * nine child ids in a fixed order and either returns a binding holding all of them or throws, so a
 * returned binding never has a null view field. The root handed to bind must be a
 * ConstraintLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.zhiboapp.R;

public final class IncludeLiveRoomTopLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView favorView;

  @NonNull
  public final ConstraintLayout roomInfoLayout;

  @NonNull
  public final RecyclerView audienceList;

  @NonNull
  public final RelativeLayout favorLayout;

  @NonNull
  public final ImageView favorIcon;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView totalViewCountText;

  @NonNull
  public final TextView userListCountText;

  @NonNull
  public final View statusBar;

  /**
   * Private so that instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private IncludeLiveRoomTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView favorView, @NonNull ConstraintLayout roomInfoLayout,
      @NonNull RecyclerView audienceList, @NonNull RelativeLayout favorLayout,
      @NonNull ImageView favorIcon, @NonNull TextView roomNameText,
      @NonNull TextView totalViewCountText, @NonNull TextView userListCountText,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.favorView = favorView;
    this.roomInfoLayout = roomInfoLayout;
    this.audienceList = audienceList;
    this.favorLayout = favorLayout;
    this.favorIcon = favorIcon;
    this.roomNameText = roomNameText;
    this.totalViewCountText = totalViewCountText;
    this.userListCountText = userListCountText;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRoomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive the root's layout params from, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRoomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.include_live_room_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRoomTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // if the audience list is absent, id ends as R.id.rcv_voice_live_room_top_audience_list and
      // the message names that resource.
      id = R.id.lav_voice_live_room_top_room_info_favor;
      LottieAnimationView favorView = ViewBindings.findChildViewById(rootView, id);
      if (favorView == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_top_room_info;
      ConstraintLayout roomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoLayout == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_top_audience_list;
      RecyclerView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.rl_voice_live_room_top_room_info_favor;
      RelativeLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_info_favor;
      ImageView favorIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorIcon == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_info_name;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_info_total_view_count;
      TextView totalViewCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalViewCountText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_user_list_count;
      TextView userListCountText = ViewBindings.findChildViewById(rootView, id);
      if (userListCountText == null) {
        break missingId;
      }

      id = R.id.v_voice_live_room_top_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nine children were found.
      return new IncludeLiveRoomTopLayoutBinding((ConstraintLayout) rootView, favorView,
          roomInfoLayout, audienceList, favorLayout, favorIcon, roomNameText, totalViewCountText,
          userListCountText, statusBar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing status bar yields "Missing required view with ID:
    // com.fenvador.zhiboapp:id/v_voice_live_room_top_status_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
