/*
 * Binds the item_account_logout_check_list layout, a ConstraintLayout root with a status ImageView
 * and two TextViews, to final fields. The no-parent inflate forwards with a null parent and no
 * attaching; the other inflates detached, optionally adds the root to the parent, then hands it to
 * bind. bind resolves the three ids in order and throws with the first missing one's resource
 * name.
 */
package com.fenvador.zhiboapp.databinding;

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

import com.fenvador.zhiboapp.R;

public final class ItemAccountLogoutCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkPosition;

  private ItemAccountLogoutCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView checkName, @NonNull TextView checkPosition) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.checkName = checkName;
    this.checkPosition = checkPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLogoutCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLogoutCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root itself is returned, letting bind receive
    // it rather than the parent.
    View root = inflater.inflate(R.layout.item_account_logout_check_list, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; this assumes a non-null parent, or NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLogoutCheckListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_item_account_logout_check_list_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_account_logout_check_list_name;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.tv_item_account_logout_check_list_position;
      TextView checkPosition = ViewBindings.findChildViewById(rootView, id);
      if (checkPosition == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemAccountLogoutCheckListBinding((ConstraintLayout) rootView, statusIcon,
          checkName, checkPosition);
    }
    // If only the position TextView is absent, id is
    // R.id.tv_item_account_logout_check_list_position here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
