/*
 * Binds three children of the include_live_room_activity_layout layout to typed fields: a nested
 * ConstraintLayout, an ObvaDexBanner and an ImageView. Both inflate overloads end in bind. bind
 * looks up the three children by id, in order of their resource names, and throws naming the first
 * one absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.banner.ObvaDexBanner;

public final class IncludeLiveRoomActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObvaDexBanner activityBanner;

  @NonNull
  public final ImageView gameIcon;

  /**
   * A ConstraintLayout nested below the root, and a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gameListLayout;

  private IncludeLiveRoomActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObvaDexBanner activityBanner, @NonNull ImageView gameIcon,
      @NonNull ConstraintLayout gameListLayout) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.gameIcon = gameIcon;
    this.gameListLayout = gameListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRoomActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRoomActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind then casts; a
    // parent, if given, only lends its layout params.
    View root = inflater.inflate(R.layout.include_live_room_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRoomActivityLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_live_room_game_list;
      ConstraintLayout gameListLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameListLayout == null) {
        break missingId;
      }

      id = R.id.dnb_live_room_activity_list;
      // The lookup is generic, so the result is cast to ObvaDexBanner at this assignment; a view
      // of another type with this id throws ClassCastException instead of being reported missing.
      ObvaDexBanner activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.iv_live_room_game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      return new IncludeLiveRoomActivityLayoutBinding((ConstraintLayout) rootView, activityBanner,
          gameIcon, gameListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
