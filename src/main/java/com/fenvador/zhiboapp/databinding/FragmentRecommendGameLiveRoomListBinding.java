/*
 * Binds the fragment_recommend_game_live_room_list layout, a RelativeLayout root with a
 * RefreshRecyclerView and a TextView, both required. inflate creates the tree and delegates to
 * bind. bind looks up the two views in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class FragmentRecommendGameLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id, rcv_recommend_voice_live_room_list, is also used in the voice room list layout;
   * lookups are confined to this binding's rootView, so the two layouts do not clash.
   */
  @NonNull
  public final RefreshRecyclerView rcvRecommendVoiceLiveRoomList;

  @NonNull
  public final TextView tvCreateGameRoom;

  private FragmentRecommendGameLiveRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecyclerView rcvRecommendVoiceLiveRoomList,
      @NonNull TextView tvCreateGameRoom) {
    this.rootView = rootView;
    this.rcvRecommendVoiceLiveRoomList = rcvRecommendVoiceLiveRoomList;
    this.tvCreateGameRoom = tvCreateGameRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendGameLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendGameLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_game_live_room_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendGameLiveRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_recommend_voice_live_room_list;
      RefreshRecyclerView rcvRecommendVoiceLiveRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendVoiceLiveRoomList == null) {
        break missingId;
      }

      // Checked only after the list lookup succeeds; if both views are missing, the message names
      // the list's id.
      id = R.id.tv_create_game_room;
      TextView tvCreateGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGameRoom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new FragmentRecommendGameLiveRoomListBinding((RelativeLayout) rootView,
          rcvRecommendVoiceLiveRoomList, tvCreateGameRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
