/*
 * Binds a ConstraintLayout root that holds three ImageViews for the locked, selected and unlocked
 * states. bind looks them up in that order and builds the binding only when all three exist;
 * otherwise it throws with the resource name of the first missing id. The inflate overloads are
 * thin front ends that produce the root view and pass it to bind.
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

public final class VoiceLiveRoomSpecialIndentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView unlockedIcon;

  private VoiceLiveRoomSpecialIndentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockedIcon, @NonNull ImageView selectedIcon,
      @NonNull ImageView unlockedIcon) {
    this.rootView = rootView;
    this.lockedIcon = lockedIcon;
    this.selectedIcon = selectedIcon;
    this.unlockedIcon = unlockedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveRoomSpecialIndentificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveRoomSpecialIndentificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned binding is the
    // same whichever path is taken.
    View root = inflater.inflate(R.layout.voice_live_room_special_indentification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveRoomSpecialIndentificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order locked, selected, unlocked decides which id is reported when several are absent.
      // With only the unlocked icon present, the error names the locked id.
      id = R.id.iv_voice_live_room_special_indentification_loked;
      ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_special_indentification_selected;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_special_indentification_unloked;
      ImageView unlockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockedIcon == null) {
        break missingId;
      }

      return new VoiceLiveRoomSpecialIndentificationBinding((ConstraintLayout) rootView, lockedIcon,
          selectedIcon, unlockedIcon);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // id's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
