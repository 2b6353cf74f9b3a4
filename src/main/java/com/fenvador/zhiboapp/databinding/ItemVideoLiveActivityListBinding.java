/*
 * Binds the item_video_live_activity_list layout, a ConstraintLayout root with an ImageView, a
 * RecyclerView and a plain View, all as final fields. The inflate overloads build the tree and
 * pass it to bind. bind looks up the three ids in order and returns a binding only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPersonalIndexBanner;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlvItemPersonalIndexBanner;

  /**
   * Held as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View vItemPersonalIndexBannerBottomSpace;

  private ItemVideoLiveActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPersonalIndexBanner,
      @NonNull RecyclerView rlvItemPersonalIndexBanner,
      @NonNull View vItemPersonalIndexBannerBottomSpace) {
    this.rootView = rootView;
    this.ivItemPersonalIndexBanner = ivItemPersonalIndexBanner;
    this.rlvItemPersonalIndexBanner = rlvItemPersonalIndexBanner;
    this.vItemPersonalIndexBannerBottomSpace = vItemPersonalIndexBannerBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, as addView is called on it. Parent is still passed to the
   * inflater with attach false so the root gets its layout params, then it is attached once.
   */
  @NonNull
  public static ItemVideoLiveActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_live_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveActivityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_personal_index_banner;
      ImageView ivItemPersonalIndexBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPersonalIndexBanner == null) {
        break missingId;
      }

      id = R.id.rlv_item_personal_index_banner;
      RecyclerView rlvItemPersonalIndexBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemPersonalIndexBanner == null) {
        break missingId;
      }

      id = R.id.v_item_personal_index_banner_bottom_space;
      View vItemPersonalIndexBannerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemPersonalIndexBannerBottomSpace == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after the three lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ItemVideoLiveActivityListBinding((ConstraintLayout) rootView,
          ivItemPersonalIndexBanner, rlvItemPersonalIndexBanner, vItemPersonalIndexBannerBottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
