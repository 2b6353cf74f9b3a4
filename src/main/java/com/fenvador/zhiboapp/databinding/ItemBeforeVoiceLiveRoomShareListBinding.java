/*
 * Binds the item_before_voice_live_room_share_list layout, a ConstraintLayout root with one
 * ImageView exposed as shareIcon. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass it to bind, which throws with the id's resource name if the
 * ImageView is absent.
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

public final class ItemBeforeVoiceLiveRoomShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  private ItemBeforeVoiceLiveRoomShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeforeVoiceLiveRoomShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeforeVoiceLiveRoomShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_before_voice_live_room_share_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeforeVoiceLiveRoomShareListBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_item_before_voice_live_room_share_list;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // Casting demands a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemBeforeVoiceLiveRoomShareListBinding((ConstraintLayout) rootView, shareIcon);
    }
    // With a single lookup this is the only way here, so id is
    // R.id.iv_item_before_voice_live_room_share_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
