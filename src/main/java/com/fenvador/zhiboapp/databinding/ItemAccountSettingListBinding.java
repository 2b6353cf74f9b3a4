/*
 * Binds the item_account_setting_list layout's five views (a ConstraintLayout, an ImageView, name
 * and value TextViews and a plain View) to final fields. Its inflate has no detached form: the
 * content is inflated into a required parent, and that parent is then bound as root, so getRoot
 * returns the caller's own container. bind finds the five ids in order and throws with the first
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

public final class ItemAccountSettingListBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; for inflate that is the parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final TextView settingValue;

  @NonNull
  public final View settingLine;

  private ItemAccountSettingListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout settingLayout, @NonNull ImageView settingIcon,
      @NonNull TextView settingName, @NonNull TextView settingValue, @NonNull View settingLine) {
    this.rootView = rootView;
    this.settingLayout = settingLayout;
    this.settingIcon = settingIcon;
    this.settingName = settingName;
    this.settingValue = settingValue;
    this.settingLine = settingLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with NullPointerException, message "parent", before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument call attaches the inflated content to parent; the view it returns is
    // discarded.
    inflater.inflate(R.layout.item_account_setting_list, parent);
    // bind therefore searches every child of parent, so the lookups see views already there as
    // well as the new ones.
    return bind(parent);
  }

  @NonNull
  public static ItemAccountSettingListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cl_item_account_setting;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_account_setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_account_setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.tv_item_account_setting_value;
      TextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      id = R.id.v_item_account_setting_line;
      View settingLine = ViewBindings.findChildViewById(rootView, id);
      if (settingLine == null) {
        break missingId;
      }

      return new ItemAccountSettingListBinding(rootView, settingLayout, settingIcon, settingName,
          settingValue, settingLine);
    }
    // Example: if the name TextView is absent, the first two lookups pass and id is
    // R.id.tv_item_account_setting_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
