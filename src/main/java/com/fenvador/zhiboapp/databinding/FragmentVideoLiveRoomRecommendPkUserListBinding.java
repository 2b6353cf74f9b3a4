/*
 * Gives typed access to the RecyclerView and the empty-state child of a ConstraintLayout-rooted
 * layout, with the empty-state part wrapped in a nested binding. Both inflate overloads route
 * through bind. bind looks up the two ids in order, wraps the second view, and only then builds
 * the holder. The first id not found is reported by resource name in a NullPointerException.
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

import com.obvadex.renren.android.lib.base.databinding.ObvadexBaseEmptyBinding;
import com.fenvador.zhiboapp.R;

/**
 * Binding for fragment_video_live_room_recommend_pk_user_list; the empty-state child is exposed as
 * a nested ObvadexBaseEmptyBinding, not a plain view.
 */
public final class FragmentVideoLiveRoomRecommendPkUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvVideoLiveRoomRecommendPkUserList;

  /**
   * Built from the view found under the empty-state id, so that view's own children are reached
   * through this nested object.
   */
  @NonNull
  public final ObvadexBaseEmptyBinding vsVideoLiveRoomRecommendPkUserListEmpty;

  private FragmentVideoLiveRoomRecommendPkUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvVideoLiveRoomRecommendPkUserList,
      @NonNull ObvadexBaseEmptyBinding vsVideoLiveRoomRecommendPkUserListEmpty) {
    this.rootView = rootView;
    this.rcvVideoLiveRoomRecommendPkUserList = rcvVideoLiveRoomRecommendPkUserList;
    this.vsVideoLiveRoomRecommendPkUserListEmpty = vsVideoLiveRoomRecommendPkUserListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLiveRoomRecommendPkUserListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLiveRoomRecommendPkUserListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true it is added to parent afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_video_live_room_recommend_pk_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLiveRoomRecommendPkUserListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_video_live_room_recommend_pk_user_list;
      RecyclerView rcvVideoLiveRoomRecommendPkUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoLiveRoomRecommendPkUserList == null) {
        break missingId;
      }

      id = R.id.vs_video_live_room_recommend_pk_user_list_empty;
      // Looked up as a plain View because only the nested binding's bind consumes it. A null here
      // reports this id, not any id inside the nested layout.
      View vsVideoLiveRoomRecommendPkUserListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsVideoLiveRoomRecommendPkUserListEmpty == null) {
        break missingId;
      }
      // Runs only once both lookups have succeeded, so the nested bind never receives a null view.
      ObvadexBaseEmptyBinding binding_vsVideoLiveRoomRecommendPkUserListEmpty = ObvadexBaseEmptyBinding.bind(vsVideoLiveRoomRecommendPkUserListEmpty);

      // Casting rootView assumes the layout root is a ConstraintLayout. Any other root throws
      // ClassCastException here.
      return new FragmentVideoLiveRoomRecommendPkUserListBinding((ConstraintLayout) rootView,
          rcvVideoLiveRoomRecommendPkUserList, binding_vsVideoLiveRoomRecommendPkUserListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
