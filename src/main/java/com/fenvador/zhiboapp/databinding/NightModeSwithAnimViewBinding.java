/*
 * Binds the night_mode_swith_anim_view layout, a RelativeLayout holding a moon ImageView and a sun
 * ImageView, to two final fields. inflate parses the layout, adds it to parent when asked, and
 * passes the root to bind. bind looks up the moon icon first, then the sun icon, and throws naming
 * the first id it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class NightModeSwithAnimViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * NightModeViewLayoutBinding uses the same two ids, but each holder finds them only in the tree
   * it is bound to.
   */
  @NonNull
  public final ImageView ivNightModeMoonIcon;

  @NonNull
  public final ImageView ivNightModeSunIcon;

  private NightModeSwithAnimViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNightModeMoonIcon, @NonNull ImageView ivNightModeSunIcon) {
    this.rootView = rootView;
    this.ivNightModeMoonIcon = ivNightModeMoonIcon;
    this.ivNightModeSunIcon = ivNightModeSunIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeSwithAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeSwithAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the return value the RelativeLayout root; with attachToRoot true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.night_mode_swith_anim_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeSwithAnimViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // e.g. a layout with the sun icon but no moon icon reports iv_night_mode_moon_icon, since the
    // sun icon is never searched.
    missingId: {
      id = R.id.iv_night_mode_moon_icon;
      ImageView ivNightModeMoonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNightModeMoonIcon == null) {
        break missingId;
      }

      id = R.id.iv_night_mode_sun_icon;
      ImageView ivNightModeSunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNightModeSunIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top view that is not a RelativeLayout throws
      // ClassCastException here.
      return new NightModeSwithAnimViewBinding((RelativeLayout) rootView, ivNightModeMoonIcon,
          ivNightModeSunIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
