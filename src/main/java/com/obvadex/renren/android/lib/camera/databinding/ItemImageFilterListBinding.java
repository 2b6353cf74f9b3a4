/*
 * Binds an image filter list item layout: a ConstraintLayout root with a child ConstraintLayout,
 * an ImageView and a TextView, all resolved by id. Inflation ends in bind, which returns an
 * instance only if all three children exist and otherwise throws, naming the first one not found.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class ItemImageFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id rather than the root, so it is a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout clItemImageFilterListCheck;

  @NonNull
  public final ImageView ivItemImageFilterListIcon;

  @NonNull
  public final TextView tvItemImageFilterListName;

  /**
   * Private; only bind constructs instances, after checking that every child is non-null.
   */
  private ItemImageFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemImageFilterListCheck,
      @NonNull ImageView ivItemImageFilterListIcon,
      @NonNull TextView tvItemImageFilterListName) {
    this.rootView = rootView;
    this.clItemImageFilterListCheck = clItemImageFilterListCheck;
    this.ivItemImageFilterListIcon = ivItemImageFilterListIcon;
    this.tvItemImageFilterListName = tvItemImageFilterListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached, and it is added by hand only when requested;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_image_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view decides which id is reported.
      id = R.id.cl_item_image_filter_list_check;
      ConstraintLayout clItemImageFilterListCheck = ViewBindings.findChildViewById(rootView, id);
      if (clItemImageFilterListCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_image_filter_list_icon;
      ImageView ivItemImageFilterListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageFilterListIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_image_filter_list_name;
      TextView tvItemImageFilterListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageFilterListName == null) {
        break missingId;
      }

      // The root's class is checked by this cast only after all the children were found.
      return new ItemImageFilterListBinding((ConstraintLayout) rootView,
          clItemImageFilterListCheck, ivItemImageFilterListIcon, tvItemImageFilterListName);
    }
    // Example: if the name TextView is missing, id here is R.id.tv_item_image_filter_list_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
