/*
 * Binds a list item layout: a ConstraintLayout root containing a ConstraintLayout, an ImageView
 * and a TextView, all found by id. Both inflate paths go through bind, which resolves the three
 * children in order and throws, naming the first one missing.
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

public final class ItemFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike in layouts where the root doubles as this field, this ConstraintLayout is a child
   * looked up by id, so it is a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout clItemFilterListCheck;

  @NonNull
  public final ImageView ivItemFilterListIcon;

  @NonNull
  public final TextView tvItemFilterListName;

  private ItemFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemFilterListCheck, @NonNull ImageView ivItemFilterListIcon,
      @NonNull TextView tvItemFilterListName) {
    this.rootView = rootView;
    this.clItemFilterListCheck = clItemFilterListCheck;
    this.ivItemFilterListIcon = ivItemFilterListIcon;
    this.tvItemFilterListName = tvItemFilterListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which was cast to ConstraintLayout when the object was
    // constructed.
    return rootView;
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item_filter_list_check;
      ConstraintLayout clItemFilterListCheck = ViewBindings.findChildViewById(rootView, id);
      if (clItemFilterListCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_filter_list_icon;
      ImageView ivItemFilterListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFilterListIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_filter_list_name;
      TextView tvItemFilterListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilterListName == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class shows up as ClassCastException only
      // after all three children were found.
      return new ItemFilterListBinding((ConstraintLayout) rootView, clItemFilterListCheck,
          ivItemFilterListIcon, tvItemFilterListName);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
