/*
 * Binds the activity area of the voice live room: a ConstraintLayout root with a game list
 * container, an ObvaDexBanner and a game icon. inflate hands the new tree to bind, which finds the
 * three children by id in order. bind returns a binding only when all three exist; otherwise it
 * throws, naming the first missing id.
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

public final class IncludeVoiceLiveRoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from rootView; only getRoot returns the root.
   */
  @NonNull
  public final ConstraintLayout gameListLayout;

  /**
   * bind only locates the banner; it gives it no data.
   */
  @NonNull
  public final ObvaDexBanner activityBanner;

  @NonNull
  public final ImageView gameIcon;

  private IncludeVoiceLiveRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameListLayout, @NonNull ObvaDexBanner activityBanner,
      @NonNull ImageView gameIcon) {
    this.rootView = rootView;
    this.gameListLayout = gameListLayout;
    this.activityBanner = activityBanner;
    this.gameIcon = gameIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceLiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_voice_live_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceLiveRoomActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The root is never cast before the lookups, so a root that is not a ConstraintLayout fails at
    // the constructor call, after all three children are found.
    missingId: {
      id = R.id.cl_voice_live_room_game_list;
      ConstraintLayout gameListLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameListLayout == null) {
        break missingId;
      }

      id = R.id.dnb_voice_live_room_activity_list;
      ObvaDexBanner activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      return new IncludeVoiceLiveRoomActivityBinding((ConstraintLayout) rootView, gameListLayout,
          activityBanner, gameIcon);
    }
    // For example, a layout without the game icon produces a message ending in
    // iv_voice_live_room_game_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
