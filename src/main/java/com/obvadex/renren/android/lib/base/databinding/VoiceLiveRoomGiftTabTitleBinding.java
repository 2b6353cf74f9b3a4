/*
 * Binds a layout with a ConstraintLayout root holding an ImageView, a TextView and a plain View,
 * kept in public final fields. Callers get an instance either by inflating the layout or by
 * passing an existing view to bind. Both paths run the same three lookups, and the binding is
 * built only once all three succeed, so no field is null on a returned instance.
 */
package com.obvadex.renren.android.lib.base.databinding;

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

import com.obvadex.renren.android.lib.base.R;

public final class VoiceLiveRoomGiftTabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVoiceLiveRoomGiftTabTitle;

  @NonNull
  public final TextView tvItemVoiceLiveRoomGiftTabTitle;

  @NonNull
  public final View vItemVoiceLiveRoomGiftTabRed;

  private VoiceLiveRoomGiftTabTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVoiceLiveRoomGiftTabTitle,
      @NonNull TextView tvItemVoiceLiveRoomGiftTabTitle,
      @NonNull View vItemVoiceLiveRoomGiftTabRed) {
    this.rootView = rootView;
    this.ivItemVoiceLiveRoomGiftTabTitle = ivItemVoiceLiveRoomGiftTabTitle;
    this.tvItemVoiceLiveRoomGiftTabTitle = tvItemVoiceLiveRoomGiftTabTitle;
    this.vItemVoiceLiveRoomGiftTabRed = vItemVoiceLiveRoomGiftTabRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveRoomGiftTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveRoomGiftTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies its layout params but still returns the
    // view itself. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.voice_live_room_gift_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveRoomGiftTabTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go image, then text, then the red view, with id set just before each. A break
    // therefore reports the first one missing, for example
    // R.id.v_item_voice_live_room_gift_tab_red when only the first two are found.
    missingId: {
      id = R.id.iv_item_voice_live_room_gift_tab_title;
      ImageView ivItemVoiceLiveRoomGiftTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceLiveRoomGiftTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_gift_tab_title;
      TextView tvItemVoiceLiveRoomGiftTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveRoomGiftTabTitle == null) {
        break missingId;
      }

      id = R.id.v_item_voice_live_room_gift_tab_red;
      View vItemVoiceLiveRoomGiftTabRed = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoiceLiveRoomGiftTabRed == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as a
      // ClassCastException rather than a missing-ID error.
      return new VoiceLiveRoomGiftTabTitleBinding((ConstraintLayout) rootView,
          ivItemVoiceLiveRoomGiftTabTitle, tvItemVoiceLiveRoomGiftTabTitle,
          vItemVoiceLiveRoomGiftTabRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
