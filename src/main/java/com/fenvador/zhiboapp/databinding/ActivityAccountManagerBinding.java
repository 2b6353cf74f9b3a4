/*
 * Gives typed access to the views of the account manager layout, whose root is a NestedScrollView.
 * inflate builds the tree from that layout detached, optionally adds it to a parent, and hands the
 * root to bind. bind finds the seven required children by id and either returns a binding holding
 * them as final fields or throws a NullPointerException naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final NoCacheListView listView;

  @NonNull
  public final NoCacheListView settingListView;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  /**
   * Reached only through bind, so every argument is non-null; the argument order here differs from
   * the lookup order in bind.
   */
  private ActivityAccountManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addText, @NonNull ImageView avatarImage, @NonNull TextView logoutText,
      @NonNull NoCacheListView listView, @NonNull NoCacheListView settingListView,
      @NonNull TextView userIdText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.addText = addText;
    this.avatarImage = avatarImage;
    this.logoutText = logoutText;
    this.listView = listView;
    this.settingListView = settingListView;
    this.userIdText = userIdText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view;
    // attaching, if requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of the id names, so with several children missing the
    // earliest wins: if lsv_account_manager_setting_list and tv_account_manager_user_name are both
    // absent, the message names the setting list.
    missingId: {
      id = R.id.iv_account_manager_user_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.lsv_account_manager_list;
      NoCacheListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lsv_account_manager_setting_list;
      NoCacheListView settingListView = ViewBindings.findChildViewById(rootView, id);
      if (settingListView == null) {
        break missingId;
      }

      id = R.id.tv_account_manager_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_account_manager_logout;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tv_account_manager_user_id;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_account_manager_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView, and throws ClassCastException otherwise.
      return new ActivityAccountManagerBinding((NestedScrollView) rootView, addText, avatarImage,
          logoutText, listView, settingListView, userIdText, userNameText);
    }
    // id still holds the value from the lookup that broke out, and getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
