/*
 * Gives typed references to the six child views of the voice live room apply-seat list item, whose
 * root is a FrameLayout. The inflate methods create the layout and pass its root to bind, or bind
 * is called on a root that was already inflated. bind builds the instance only after finding every
 * child in a fixed order, and otherwise throws naming the first id it could not find, so every
 * field is non-null in any instance.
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

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemVoiceLiveRoomApplySeatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVoiceLiveRoomApplySeatListAvatar;

  @NonNull
  public final ImageView ivVoiceLiveRoomApplySeatListGender;

  @NonNull
  public final TextView tvVoiceLiveRoomApplySeatListApplyTime;

  @NonNull
  public final TextView tvVoiceLiveRoomApplySeatListButton;

  @NonNull
  public final TextView tvVoiceLiveRoomApplySeatListName;

  @NonNull
  public final LevelTextView tvVoiceLiveRoomApplySeatListUserLevel;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ItemVoiceLiveRoomApplySeatListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVoiceLiveRoomApplySeatListAvatar,
      @NonNull ImageView ivVoiceLiveRoomApplySeatListGender,
      @NonNull TextView tvVoiceLiveRoomApplySeatListApplyTime,
      @NonNull TextView tvVoiceLiveRoomApplySeatListButton,
      @NonNull TextView tvVoiceLiveRoomApplySeatListName,
      @NonNull LevelTextView tvVoiceLiveRoomApplySeatListUserLevel) {
    this.rootView = rootView;
    this.ivVoiceLiveRoomApplySeatListAvatar = ivVoiceLiveRoomApplySeatListAvatar;
    this.ivVoiceLiveRoomApplySeatListGender = ivVoiceLiveRoomApplySeatListGender;
    this.tvVoiceLiveRoomApplySeatListApplyTime = tvVoiceLiveRoomApplySeatListApplyTime;
    this.tvVoiceLiveRoomApplySeatListButton = tvVoiceLiveRoomApplySeatListButton;
    this.tvVoiceLiveRoomApplySeatListName = tvVoiceLiveRoomApplySeatListName;
    this.tvVoiceLiveRoomApplySeatListUserLevel = tvVoiceLiveRoomApplySeatListUserLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomApplySeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the item root; when a parent is given, it
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_voice_live_room_apply_seat_list, parent, false);
    if (attachToParent) {
      // This call needs parent to be non-null; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomApplySeatListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the error path can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.iv_item_voice_live_room_apply_seat_list_avatar;
      // The generic lookup's result is cast to ImageView; a view of another class at this id
      // throws ClassCastException.
      ImageView ivVoiceLiveRoomApplySeatListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomApplySeatListAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_apply_seat_list_gender;
      ImageView ivVoiceLiveRoomApplySeatListGender = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomApplySeatListGender == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_apply_seat_list_apply_time;
      TextView tvVoiceLiveRoomApplySeatListApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomApplySeatListApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_apply_seat_list_button;
      TextView tvVoiceLiveRoomApplySeatListButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomApplySeatListButton == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_apply_seat_list_name;
      TextView tvVoiceLiveRoomApplySeatListName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomApplySeatListName == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_apply_seat_list_user_level;
      LevelTextView tvVoiceLiveRoomApplySeatListUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomApplySeatListUserLevel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemVoiceLiveRoomApplySeatListBinding((FrameLayout) rootView,
          ivVoiceLiveRoomApplySeatListAvatar, ivVoiceLiveRoomApplySeatListGender,
          tvVoiceLiveRoomApplySeatListApplyTime, tvVoiceLiveRoomApplySeatListButton,
          tvVoiceLiveRoomApplySeatListName, tvVoiceLiveRoomApplySeatListUserLevel);
    }
    // getResourceName turns the failed id into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
