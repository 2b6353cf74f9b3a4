/*
 * Binds the item_user_center_main_feature_list layout, a FrameLayout root holding two ImageViews
 * and a TextView, exposed as final fields. The inflate overloads create the tree and delegate to
 * bind. bind finds the three views by id in order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemUserCenterMainFeatureListBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to FrameLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemUserCenterMainFeatureIcon;

  @NonNull
  public final ImageView ivItemUserCenterMainFeatureRedTip;

  @NonNull
  public final TextView tvItemUserCenterMainFeatureName;

  private ItemUserCenterMainFeatureListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemUserCenterMainFeatureIcon,
      @NonNull ImageView ivItemUserCenterMainFeatureRedTip,
      @NonNull TextView tvItemUserCenterMainFeatureName) {
    this.rootView = rootView;
    this.ivItemUserCenterMainFeatureIcon = ivItemUserCenterMainFeatureIcon;
    this.ivItemUserCenterMainFeatureRedTip = ivItemUserCenterMainFeatureRedTip;
    this.tvItemUserCenterMainFeatureName = tvItemUserCenterMainFeatureName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterMainFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent since addView is called on it. Inflating with attach
   * false and then adding explicitly means the root is attached at most once.
   */
  @NonNull
  public static ItemUserCenterMainFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_main_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterMainFeatureListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_user_center_main_feature_icon;
      ImageView ivItemUserCenterMainFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserCenterMainFeatureIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_user_center_main_feature_red_tip;
      ImageView ivItemUserCenterMainFeatureRedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserCenterMainFeatureRedTip == null) {
        break missingId;
      }

      id = R.id.tv_item_user_center_main_feature_name;
      TextView tvItemUserCenterMainFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserCenterMainFeatureName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemUserCenterMainFeatureListBinding((FrameLayout) rootView,
          ivItemUserCenterMainFeatureIcon, ivItemUserCenterMainFeatureRedTip,
          tvItemUserCenterMainFeatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
