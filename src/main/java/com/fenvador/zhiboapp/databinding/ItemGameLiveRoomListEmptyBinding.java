/*
 * Binds the empty-state item layout, whose root is a RelativeLayout, to fields for its icon, tip
 * text and action text. inflate delegates to bind, which looks up the three children in order and
 * throws on the first one missing.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemGameLiveRoomListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * Same object as rootView. bind takes it from a cast of the root rather than from a lookup,
   * since it is the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  private ItemGameLiveRoomListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout container, @NonNull TextView actionText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.container = container;
    this.actionText = actionText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveRoomListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveRoomListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. Attachment happens just below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_live_room_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLiveRoomListEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_common_base_empty_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the container is the root view itself. Only a
      // root of the wrong type can fail here, through ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_common_base_empty_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_common_base_empty_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ItemGameLiveRoomListEmptyBinding((RelativeLayout) rootView, iconImage, container,
          actionText, tipText);
    }
    // With the icon present but the action text absent, for example, id holds the action id when
    // control arrives here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
