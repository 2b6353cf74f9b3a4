/*
 * Binds the item_voice_live_room_seat_list layout, exposing its ConstraintLayout root and eight
 * required child views, six ImageViews and two TextViews, as final fields. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either constructs
 * the binding with all eight or throws, naming the first view it could not find.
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

public final class ItemVoiceLiveRoomSeatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView isTalk;

  @NonNull
  public final ImageView stopVolume;

  /**
   * The field name differs from its id, tv_item_voice_live_room_seat_list_avatar. Lookup in bind
   * goes by the id, so renaming the field does not affect binding.
   */
  @NonNull
  public final TextView avatarLabel;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, once all eight views are found. The six ImageView parameters share a
   * type, so their order must match the call in bind exactly.
   */
  private ItemVoiceLiveRoomSeatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatarFrame, @NonNull ImageView emoji,
      @NonNull ImageView gender, @NonNull ImageView isTalk, @NonNull ImageView stopVolume,
      @NonNull TextView avatarLabel, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.emoji = emoji;
    this.gender = gender;
    this.isTalk = isTalk;
    this.stopVolume = stopVolume;
    this.avatarLabel = avatarLabel;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomSeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomSeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, not the parent. With attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_voice_live_room_seat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomSeatListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path below can report which view was
    // absent. For example, with avatar, avatarFrame and emoji found but gender missing, the break
    // happens with id set to iv_item_voice_live_room_seat_list_gender, and the later lookups are
    // never tried.
    missingId: {
      id = R.id.iv_item_voice_live_room_seat_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_seat_list_avatar_frame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_seat_list_emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_seat_list_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_seat_list_is_talk;
      ImageView isTalk = ViewBindings.findChildViewById(rootView, id);
      if (isTalk == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_seat_stop_volume;
      ImageView stopVolume = ViewBindings.findChildViewById(rootView, id);
      if (stopVolume == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_seat_list_avatar;
      TextView avatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (avatarLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_seat_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views. The cast makes a root that is not a
      // ConstraintLayout fail here with ClassCastException.
      return new ItemVoiceLiveRoomSeatListBinding((ConstraintLayout) rootView, avatar, avatarFrame,
          emoji, gender, isTalk, stopVolume, avatarLabel, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
