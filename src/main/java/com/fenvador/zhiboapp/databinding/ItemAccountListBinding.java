/*
 * Binds the item_account_list layout's six views (an outer ConstraintLayout, an ImageView, three
 * TextViews and a plain View) to final fields. Its only inflate needs a parent: the layout's views
 * are added straight into that parent, and the parent itself becomes the binding's root, so bind
 * searches it and getRoot returns it. bind looks up the six ids in order and throws with the first
 * missing one's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

import java.util.Objects;

public final class ItemAccountListBinding implements ViewBinding {
  /**
   * Declared as a plain View and never cast, so any view holding the six children can act as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ImageView settingAvatar;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountSwitch;

  @NonNull
  public final View accountLine;

  private ItemAccountListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull ImageView settingAvatar,
      @NonNull TextView accountId, @NonNull TextView accountName, @NonNull TextView accountSwitch,
      @NonNull View accountLine) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.settingAvatar = settingAvatar;
    this.accountId = accountId;
    this.accountName = accountName;
    this.accountSwitch = accountSwitch;
    this.accountLine = accountLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException and the message "parent", before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the layout's content to it; the
    // returned view is not used.
    inflater.inflate(R.layout.item_account_list, parent);
    // Binding from parent means the id search covers all of parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cl_item_account;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_account_setting_avatar;
      ImageView settingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatar == null) {
        break missingId;
      }

      id = R.id.tv_item_account_id;
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.tv_item_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_item_account_switch;
      TextView accountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitch == null) {
        break missingId;
      }

      id = R.id.v_item_account_line;
      View accountLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLine == null) {
        break missingId;
      }

      return new ItemAccountListBinding(rootView, accountLayout, settingAvatar, accountId,
          accountName, accountSwitch, accountLine);
    }
    // id is the one whose lookup just failed, e.g. R.id.tv_item_account_switch if the first four
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
