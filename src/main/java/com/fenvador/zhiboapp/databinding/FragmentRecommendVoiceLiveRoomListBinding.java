/*
 * Binds the fragment_recommend_voice_live_room_list layout, whose root is a NestedScrollableHost
 * holding one required RefreshRecyclerView. Callers either inflate the layout or pass an existing
 * tree to bind. bind finds the list by id and throws a NullPointerException naming that id if it
 * is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.NestedScrollableHost;
import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class FragmentRecommendVoiceLiveRoomListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollableHost, so getRoot returns that class, and the cast in bind requires
   * the layout root to be one.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RefreshRecyclerView rcvRecommendVoiceLiveRoomList;

  private FragmentRecommendVoiceLiveRoomListBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RefreshRecyclerView rcvRecommendVoiceLiveRoomList) {
    this.rootView = rootView;
    this.rcvRecommendVoiceLiveRoomList = rcvRecommendVoiceLiveRoomList;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVoiceLiveRoomListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVoiceLiveRoomListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; attaching, if requested, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_voice_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVoiceLiveRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_recommend_voice_live_room_list;
      RefreshRecyclerView rcvRecommendVoiceLiveRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendVoiceLiveRoomList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a NestedScrollableHost; the
      // list reference comes from the lookup above, not from the root.
      return new FragmentRecommendVoiceLiveRoomListBinding((NestedScrollableHost) rootView,
          rcvRecommendVoiceLiveRoomList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
