/*
 * Gives typed references to the three child views of the treasure assistant content item. The
 * inflate methods create the layout and pass its root to bind, or a caller may call bind on a root
 * that already exists. bind returns an instance only after it has found all three children, and
 * throws otherwise, so every field is non-null once built.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomTreasureAssistantContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVideoLiveRoomTreasureAssistantContentImg;

  @NonNull
  public final TextView ivItemVideoLiveRoomTreasureAssistantContentOpened;

  @NonNull
  public final TextView tvItemVideoLiveRoomTreasureAssistantContentTime;

  private ItemVideoLiveRoomTreasureAssistantContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVideoLiveRoomTreasureAssistantContentImg,
      @NonNull TextView ivItemVideoLiveRoomTreasureAssistantContentOpened,
      @NonNull TextView tvItemVideoLiveRoomTreasureAssistantContentTime) {
    this.rootView = rootView;
    this.ivItemVideoLiveRoomTreasureAssistantContentImg = ivItemVideoLiveRoomTreasureAssistantContentImg;
    this.ivItemVideoLiveRoomTreasureAssistantContentOpened = ivItemVideoLiveRoomTreasureAssistantContentOpened;
    this.tvItemVideoLiveRoomTreasureAssistantContentTime = tvItemVideoLiveRoomTreasureAssistantContentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomTreasureAssistantContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are built for the root and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRoomTreasureAssistantContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the new root and not the parent; attaching, if asked
    // for, is done separately below so that bind always gets the root.
    View root = inflater.inflate(R.layout.item_video_live_room_treasure_assistant_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomTreasureAssistantContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block; only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.iv_item_video_live_room_treasure_assistant_content_img;
      // The result of the generic lookup is cast to ImageView, so a different view class at this
      // id fails with ClassCastException.
      ImageView ivItemVideoLiveRoomTreasureAssistantContentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomTreasureAssistantContentImg == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_treasure_assistant_content_opened;
      TextView ivItemVideoLiveRoomTreasureAssistantContentOpened = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomTreasureAssistantContentOpened == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_treasure_assistant_content_time;
      TextView tvItemVideoLiveRoomTreasureAssistantContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomTreasureAssistantContentTime == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemVideoLiveRoomTreasureAssistantContentBinding((ConstraintLayout) rootView,
          ivItemVideoLiveRoomTreasureAssistantContentImg,
          ivItemVideoLiveRoomTreasureAssistantContentOpened,
          tvItemVideoLiveRoomTreasureAssistantContentTime);
    }
    // id still holds the value set before the failed lookup, so the name given is that of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
