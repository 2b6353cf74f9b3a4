/*
 * Binds the item_bottom_menu_layout view, which is a ConstraintLayout holding an icon and a name
 * text. The inflate methods create the view and pass it to bind. bind finds the two required
 * children in order, throws with the first missing id's name, and otherwise wraps them in a final,
 * unchanging instance.
 */
package com.obvadex.renren.android.lib.base.databinding;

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

import com.obvadex.renren.android.lib.base.R;

public final class ItemBottomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomMenuItemIcon;

  @NonNull
  public final TextView tvBottomMenuItemName;

  private ItemBottomMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomMenuItemIcon, @NonNull TextView tvBottomMenuItemName) {
    this.rootView = rootView;
    this.ivBottomMenuItemIcon = ivBottomMenuItemIcon;
    this.tvBottomMenuItemName = tvBottomMenuItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. Attaching happens below, and
    // only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the child that was missing. If the
    // icon is absent, the name lookup is skipped.
    missingId: {
      id = R.id.iv_bottom_menu_item_icon;
      ImageView ivBottomMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_item_name;
      TextView tvBottomMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuItemName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeeded. A non-ConstraintLayout root
      // therefore passes the lookups and then fails with ClassCastException.
      return new ItemBottomMenuLayoutBinding((ConstraintLayout) rootView, ivBottomMenuItemIcon,
          tvBottomMenuItemName);
    }
    // Turns the id into a readable resource name, and the absent view is reported as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
