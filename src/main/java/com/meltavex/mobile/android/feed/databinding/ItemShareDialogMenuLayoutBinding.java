/*
 * Binds the item_share_dialog_menu_layout resource, a LinearLayout with an ImageView and a
 * TextView, to typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * checks the icon id before the name id and throws for the first absent one. bind can also wrap a
 * view tree inflated elsewhere.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class ItemShareDialogMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareDialogMenuIcon;

  @NonNull
  public final TextView tvShareDialogMenuName;

  private ItemShareDialogMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareDialogMenuIcon, @NonNull TextView tvShareDialogMenuName) {
    this.rootView = rootView;
    this.ivShareDialogMenuIcon = ivShareDialogMenuIcon;
    this.tvShareDialogMenuName = tvShareDialogMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, for callers that will
    // place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_dialog_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A view with this id that is not an ImageView fails the assignment with ClassCastException
      // instead of the missing-view exception.
      id = R.id.iv_share_dialog_menu_icon;
      ImageView ivShareDialogMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDialogMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_menu_name;
      TextView tvShareDialogMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogMenuName == null) {
        break missingId;
      }

      return new ItemShareDialogMenuLayoutBinding((LinearLayout) rootView, ivShareDialogMenuIcon,
          tvShareDialogMenuName);
    }
    // getResourceName yields the full package:type/name string for id, which the message appends
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
