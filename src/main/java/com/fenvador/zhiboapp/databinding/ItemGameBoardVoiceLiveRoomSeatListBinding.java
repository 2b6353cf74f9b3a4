/*
 * Binds the views of the seat item layout, whose root is a FrameLayout, to typed public fields so
 * callers can set avatar, name, gender, emoji, talk, pop-tip and score views without their own
 * lookups. Both inflate overloads pass the inflated root to bind. bind looks up eleven child views
 * by id, throws naming the first one absent, and otherwise hands them to the private constructor.
 * All fields are final and set once.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemGameBoardVoiceLiveRoomSeatListBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to FrameLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView popTipBackground;

  /**
   * A ConstraintLayout Group. Setting its visibility affects whichever views the layout makes it
   * reference, not children of its own.
   */
  @NonNull
  public final Group popTipGroup;

  @NonNull
  public final TextView popTipText;

  @NonNull
  public final ImageView stopVolumeImage;

  @NonNull
  public final TextView stopScoreText;

  @NonNull
  public final ImageView talkImage;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null. Arguments
   * follow the parameter order shown here, not the field order above.
   */
  private ItemGameBoardVoiceLiveRoomSeatListBinding(@NonNull FrameLayout rootView,
      @NonNull Group popTipGroup, @NonNull ImageView avatarImage, @NonNull ImageView emojiImage,
      @NonNull ImageView genderImage, @NonNull ImageView talkImage,
      @NonNull ImageView popTipBackground, @NonNull ImageView stopVolumeImage,
      @NonNull TextView avatarText, @NonNull TextView nameText, @NonNull TextView popTipText,
      @NonNull TextView stopScoreText) {
    this.rootView = rootView;
    this.popTipGroup = popTipGroup;
    this.avatarImage = avatarImage;
    this.emojiImage = emojiImage;
    this.genderImage = genderImage;
    this.talkImage = talkImage;
    this.popTipBackground = popTipBackground;
    this.stopVolumeImage = stopVolumeImage;
    this.avatarText = avatarText;
    this.nameText = nameText;
    this.popTipText = popTipText;
    this.stopScoreText = stopScoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBoardVoiceLiveRoomSeatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBoardVoiceLiveRoomSeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false turns the root's layout_ attributes into
    // LayoutParams for that parent type, and the view is then attached by hand. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_game_board_voice_live_room_seat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBoardVoiceLiveRoomSeatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id holds the one being checked. For example, if both the
    // avatar image and the name text are absent, the avatar id is reported, because it is checked
    // second and the name ninth.
    missingId: {
      id = R.id.gp_item_game_board_voice_live_room_seat_list_pop_tip;
      Group popTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (popTipGroup == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_voice_live_room_seat_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_voice_live_room_seat_list_emoji;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_voice_live_room_seat_list_gender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_voice_live_room_seat_list_is_talk;
      ImageView talkImage = ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_voice_live_room_seat_list_pop_tip_bg;
      ImageView popTipBackground = ViewBindings.findChildViewById(rootView, id);
      if (popTipBackground == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_seat_stop_volume;
      ImageView stopVolumeImage = ViewBindings.findChildViewById(rootView, id);
      if (stopVolumeImage == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_voice_live_room_seat_list_avatar;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_voice_live_room_seat_list_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_voice_live_room_seat_list_pop_tip_text;
      TextView popTipText = ViewBindings.findChildViewById(rootView, id);
      if (popTipText == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_seat_stop_score;
      TextView stopScoreText = ViewBindings.findChildViewById(rootView, id);
      if (stopScoreText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast assumes the layout's root
      // is a FrameLayout.
      return new ItemGameBoardVoiceLiveRoomSeatListBinding((FrameLayout) rootView, popTipGroup,
          avatarImage, emojiImage, genderImage, talkImage, popTipBackground, stopVolumeImage,
          avatarText, nameText, popTipText, stopScoreText);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
