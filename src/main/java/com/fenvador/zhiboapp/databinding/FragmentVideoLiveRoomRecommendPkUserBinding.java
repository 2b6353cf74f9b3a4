/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed, non-null access to an
 * ImageView, a TabLayout and a ViewPager2 inside it. Both inflate overloads end in bind. bind
 * looks the three children up by id in a fixed order, then either builds the holder or throws
 * naming the first absent id. The holder keeps no other state, and getRoot returns the root it was
 * built from.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class FragmentVideoLiveRoomRecommendPkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomRecommendPkDoubt;

  @NonNull
  public final TabLayout tbDialogVideoLiveRoomRecommendPkUserList;

  @NonNull
  public final ViewPager2 vpDialogVideoLiveRoomRecommendPkUserList;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument was
   * found.
   */
  private FragmentVideoLiveRoomRecommendPkUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogVideoLiveRoomRecommendPkDoubt,
      @NonNull TabLayout tbDialogVideoLiveRoomRecommendPkUserList,
      @NonNull ViewPager2 vpDialogVideoLiveRoomRecommendPkUserList) {
    this.rootView = rootView;
    this.ivDialogVideoLiveRoomRecommendPkDoubt = ivDialogVideoLiveRoomRecommendPkDoubt;
    this.tbDialogVideoLiveRoomRecommendPkUserList = tbDialogVideoLiveRoomRecommendPkUserList;
    this.vpDialogVideoLiveRoomRecommendPkUserList = vpDialogVideoLiveRoomRecommendPkUserList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLiveRoomRecommendPkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLiveRoomRecommendPkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. The parent,
    // when given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_video_live_room_recommend_pk_user, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLiveRoomRecommendPkUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it. Reaching the
    // end of the block means all three views were found.
    missingId: {
      id = R.id.iv_dialog_video_live_room_recommend_pk_doubt;
      ImageView ivDialogVideoLiveRoomRecommendPkDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomRecommendPkDoubt == null) {
        break missingId;
      }

      id = R.id.tb_dialog_video_live_room_recommend_pk_user_list;
      TabLayout tbDialogVideoLiveRoomRecommendPkUserList = ViewBindings.findChildViewById(rootView, id);
      if (tbDialogVideoLiveRoomRecommendPkUserList == null) {
        break missingId;
      }

      id = R.id.vp_dialog_video_live_room_recommend_pk_user_list;
      ViewPager2 vpDialogVideoLiveRoomRecommendPkUserList = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogVideoLiveRoomRecommendPkUserList == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentVideoLiveRoomRecommendPkUserBinding((ConstraintLayout) rootView,
          ivDialogVideoLiveRoomRecommendPkDoubt, tbDialogVideoLiveRoomRecommendPkUserList,
          vpDialogVideoLiveRoomRecommendPkUserList);
    }
    // getResourceName expands the int id into package:type/entry form, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
