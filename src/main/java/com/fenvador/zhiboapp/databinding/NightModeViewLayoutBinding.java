/*
 * Binds the night_mode_view_layout layout, a RelativeLayout with moon and sun ImageViews, to two
 * final fields. Either inflate overload parses that layout and passes its root to bind. bind
 * searches the moon icon, then the sun icon, and throws naming the first that is absent. The ids
 * match those in NightModeSwithAnimViewBinding, but this holder only ever inflates
 * night_mode_view_layout.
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

public final class NightModeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNightModeMoonIcon;

  @NonNull
  public final ImageView ivNightModeSunIcon;

  private NightModeViewLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static NightModeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the returned view the root itself; a true attachToRoot needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.night_mode_view_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If both icons are missing, only iv_night_mode_moon_icon is reported, because the first
    // failed lookup ends the block.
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new NightModeViewLayoutBinding((RelativeLayout) rootView, ivNightModeMoonIcon,
          ivNightModeSunIcon);
    }
    // The id left set by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
