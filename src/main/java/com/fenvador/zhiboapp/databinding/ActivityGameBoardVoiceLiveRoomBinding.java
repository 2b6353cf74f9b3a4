/*
 * Binds the game-board voice live room layout. inflate builds the view tree and hands it to bind.
 * bind finds seven custom child layouts by id and stores them, with the root, in one holder whose
 * fields never change. Callers keep the returned object and read its fields instead of calling
 * findViewById again. Every field is non-null once construction succeeds, because bind throws
 * before constructing if any lookup returns null.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.GameBoardVoiceLiveRoomCenterLayout;
import com.fenvador.zhiboapp.voicelive.views.LiveRoomBottomActionLayout;
import com.fenvador.zhiboapp.voicelive.views.LiveRoomGiftAnimationLayout;
import com.fenvador.zhiboapp.voicelive.views.LiveRoomTopLayout;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBgLayout;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomInformationAndApproachViewLayout;

public final class ActivityGameBoardVoiceLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both; no separate
   * child ConstraintLayout is looked up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final VoiceLiveRoomBottomInputLayout bottomInputLayout;

  @NonNull
  public final GameBoardVoiceLiveRoomCenterLayout centerLayout;

  @NonNull
  public final LiveRoomBottomActionLayout bottomActionLayout;

  @NonNull
  public final LiveRoomGiftAnimationLayout giftAnimationLayout;

  @NonNull
  public final LiveRoomTopLayout topLayout;

  @NonNull
  public final VoiceLiveRoomBgLayout backgroundLayout;

  @NonNull
  public final VoiceLiveRoomInformationAndApproachViewLayout informationLayout;

  /**
   * Private, so instances come only from bind, after every lookup has produced a view.
   */
  private ActivityGameBoardVoiceLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull VoiceLiveRoomBottomInputLayout bottomInputLayout,
      @NonNull GameBoardVoiceLiveRoomCenterLayout centerLayout,
      @NonNull LiveRoomBottomActionLayout bottomActionLayout,
      @NonNull LiveRoomGiftAnimationLayout giftAnimationLayout,
      @NonNull LiveRoomTopLayout topLayout, @NonNull VoiceLiveRoomBgLayout backgroundLayout,
      @NonNull VoiceLiveRoomInformationAndApproachViewLayout informationLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.bottomInputLayout = bottomInputLayout;
    this.centerLayout = centerLayout;
    this.bottomActionLayout = bottomActionLayout;
    this.giftAnimationLayout = giftAnimationLayout;
    this.topLayout = topLayout;
    this.backgroundLayout = backgroundLayout;
    this.informationLayout = informationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBoardVoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBoardVoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_board_voice_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBoardVoiceLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest one here is named.
      id = R.id.game_board_voice_live_room_input_bottom;
      // findChildViewById is generic, so the assignment casts its result; a view with this id but
      // another class throws ClassCastException instead of taking the missing-view path.
      VoiceLiveRoomBottomInputLayout bottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLayout == null) {
        break missingId;
      }

      id = R.id.gbvlrcl_game_board_voice_live_room_center;
      GameBoardVoiceLiveRoomCenterLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.lrbal_game_board_voice_live_room_bottom_action_list;
      LiveRoomBottomActionLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.lrgal_game_board_voice_live_room_gift_animation;
      LiveRoomGiftAnimationLayout giftAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationLayout == null) {
        break missingId;
      }

      id = R.id.lrtl_game_board_voice_live_room_top;
      LiveRoomTopLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vlrbl_game_board_voice_live_room_bg;
      VoiceLiveRoomBgLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.vlriavl_game_board_voice_live_room_information;
      VoiceLiveRoomInformationAndApproachViewLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      return new ActivityGameBoardVoiceLiveRoomBinding((ConstraintLayout) rootView, constraintLayout,
          bottomInputLayout, centerLayout, bottomActionLayout, giftAnimationLayout, topLayout,
          backgroundLayout, informationLayout);
    }
    // Reached only through a break, with id still holding the failing lookup's id. getResourceName
    // turns that id into a name of the form package:id/entry, for example one ending in
    // id/lrtl_game_board_voice_live_room_top when the top layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
