/*
 * Inflates the dialog_video_live_room_rank_list layout and keeps typed references to two
 * ImageViews, a Material TabLayout and a ViewPager2 under a ConstraintLayout root. inflate creates
 * the tree and always hands it to bind. bind checks all four views in a fixed order and constructs
 * the binding only if each is found. A missing view ends in a NullPointerException that names its
 * id.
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

/**
 * All fields are final and non-null once bind returns; the class does not connect the tab layout
 * to the pager.
 */
public final class DialogVideoLiveRoomRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomRankTopBg;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomRankTopQa;

  @NonNull
  public final TabLayout tbDialogVideoLiveRoomRank;

  @NonNull
  public final ViewPager2 vpDialogVideoLiveRoomRank;

  /**
   * Private: only bind creates instances, after its null checks.
   */
  private DialogVideoLiveRoomRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogVideoLiveRoomRankTopBg,
      @NonNull ImageView ivDialogVideoLiveRoomRankTopQa, @NonNull TabLayout tbDialogVideoLiveRoomRank,
      @NonNull ViewPager2 vpDialogVideoLiveRoomRank) {
    this.rootView = rootView;
    this.ivDialogVideoLiveRoomRankTopBg = ivDialogVideoLiveRoomRankTopBg;
    this.ivDialogVideoLiveRoomRankTopQa = ivDialogVideoLiveRoomRankTopQa;
    this.tbDialogVideoLiveRoomRank = tbDialogVideoLiveRoomRank;
    this.vpDialogVideoLiveRoomRank = vpDialogVideoLiveRoomRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value while still using the
    // parent for layout params.
    View root = inflater.inflate(R.layout.dialog_video_live_room_rank_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed bind can leave the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomRankListBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The first null result breaks here, and id still holds the id that failed.
    missingId: {
      id = R.id.iv_dialog_video_live_room_rank_top_bg;
      ImageView ivDialogVideoLiveRoomRankTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomRankTopBg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_video_live_room_rank_top_qa;
      ImageView ivDialogVideoLiveRoomRankTopQa = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomRankTopQa == null) {
        break missingId;
      }

      id = R.id.tb_dialog_video_live_room_rank;
      // Inferred as TabLayout; a view of another class with this id throws ClassCastException
      // instead of being reported as missing.
      TabLayout tbDialogVideoLiveRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (tbDialogVideoLiveRoomRank == null) {
        break missingId;
      }

      id = R.id.vp_dialog_video_live_room_rank;
      ViewPager2 vpDialogVideoLiveRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogVideoLiveRoomRank == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast can still throw
      // ClassCastException.
      return new DialogVideoLiveRoomRankListBinding((ConstraintLayout) rootView,
          ivDialogVideoLiveRoomRankTopBg, ivDialogVideoLiveRoomRankTopQa, tbDialogVideoLiveRoomRank,
          vpDialogVideoLiveRoomRank);
    }
    // An unknown id makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
