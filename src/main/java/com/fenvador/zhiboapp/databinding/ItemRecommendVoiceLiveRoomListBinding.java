/*
 * Wraps the voice live room list item layout, whose root is a FrameLayout, and hands out typed
 * references to its cover, corner icon, location, name, view count and location line views.
 * Callers get an instance from inflate, which builds the layout and then calls bind, or from bind
 * on a view inflated elsewhere. bind finds all six children before it constructs anything, so an
 * instance only exists when every one of them was found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemRecommendVoiceLiveRoomListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView leftTopIcon;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final View locationLine;

  private ItemRecommendVoiceLiveRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cover, @NonNull ImageView leftTopIcon, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView viewCount, @NonNull View locationLine) {
    this.rootView = rootView;
    this.cover = cover;
    this.leftTopIcon = leftTopIcon;
    this.location = location;
    this.name = name;
    this.viewCount = viewCount;
    this.locationLine = locationLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVoiceLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVoiceLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it; attaching
    // is left to the step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_voice_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVoiceLiveRoomListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first one not found breaks out, leaving id on that view;
    // if both the cover and the name are absent, the message names only the cover's id.
    missingId: {
      id = R.id.iv_item_recommend_voice_live_room_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_item_recommend_voice_live_room_left_top_icon;
      ImageView leftTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_voice_live_room_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_voice_live_room_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_voice_live_room_view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.v_item_recommend_voice_live_room_location_line;
      View locationLine = ViewBindings.findChildViewById(rootView, id);
      if (locationLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, such as the root of some other
      // layout.
      return new ItemRecommendVoiceLiveRoomListBinding((FrameLayout) rootView, cover, leftTopIcon,
          location, name, viewCount, locationLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
