/*
 * Binds the v5_0_1_friend_name_grid_item layout: a LinearLayout root containing a TextView and a
 * nested LinearLayout, both required. inflate builds the tree and passes it to bind. bind finds
 * each child by ID and returns a binding, or throws with the missing ID's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class V501FriendNameGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameGridItem;

  /**
   * A LinearLayout inside the root, not the root itself: findChildViewById never matches the root,
   * so name_grid_item_layout must be declared on a descendant.
   */
  @NonNull
  public final LinearLayout nameGridItemLayout;

  private V501FriendNameGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameGridItem, @NonNull LinearLayout nameGridItemLayout) {
    this.rootView = rootView;
    this.nameGridItem = nameGridItem;
    this.nameGridItemLayout = nameGridItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V501FriendNameGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V501FriendNameGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v5_0_1_friend_name_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V501FriendNameGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_grid_item;
      TextView nameGridItem = ViewBindings.findChildViewById(rootView, id);
      if (nameGridItem == null) {
        break missingId;
      }

      id = R.id.name_grid_item_layout;
      LinearLayout nameGridItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameGridItemLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout separately from nameGridItemLayout's type check, so both
      // the root and that child must be LinearLayouts.
      return new V501FriendNameGridItemBinding((LinearLayout) rootView, nameGridItem,
          nameGridItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
