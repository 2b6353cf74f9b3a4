/*
 * Gives typed access to the twenty-five child views of the
 * include_game_board_voice_live_room_center_layout layout, which sit under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and end in bind, and callers with an inflated
 * root can call bind directly. bind looks up each child by resource id. It either returns an
 * instance holding every view or throws on the first id it cannot find, so a built instance never
 * has a null field. The instance holds nothing but these final references, and getRoot hands back
 * the root for placing on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Every field is final, so an instance keeps pointing at the same views; a later inflate or bind
 * call makes a new instance, and the old one still refers to the earlier hierarchy.
 */
public final class IncludeGameBoardVoiceLiveRoomCenterLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerSendGiftButton;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of the views it
   * references in the layout, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group answerShowingGroup;

  @NonNull
  public final TextView answerShowingText;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final FrameLayout boardContainer;

  @NonNull
  public final View boardView;

  @NonNull
  public final Group boardUtilGroup;

  @NonNull
  public final TextView chooseWordText;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final ImageView erasButton;

  @NonNull
  public final ImageView paintButton;

  @NonNull
  public final ImageView paintColorButton;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView tineBackground;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Group tipGroup;

  @NonNull
  public final ImageView tipBackground;

  @NonNull
  public final TextView tipTimeText;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final ImageView undoButton;

  /**
   * A TextView bound to tv_game_board_voice_live_room_center_word_change, while wordChangeText is
   * bound to the id ending in word_change_bottom and wordChangeBottomButton to
   * iv_game_board_voice_live_room_center_word_change.
   */
  @NonNull
  public final TextView wordChangeButton;

  @NonNull
  public final ImageView wordChangeBottomButton;

  @NonNull
  public final TextView wordChangeText;

  @NonNull
  public final Group wordListGroup;

  @NonNull
  public final RecyclerView wordList;

  /**
   * Only bind can build an instance, and it passes only views it has already found; the
   * constructor stores them without checks.
   */
  private IncludeGameBoardVoiceLiveRoomCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerSendGiftButton, @NonNull Group answerShowingGroup,
      @NonNull TextView answerShowingText, @NonNull RecyclerView audioList,
      @NonNull FrameLayout boardContainer, @NonNull View boardView, @NonNull Group boardUtilGroup,
      @NonNull TextView chooseWordText, @NonNull ImageView descImage, @NonNull ImageView erasButton,
      @NonNull ImageView paintButton, @NonNull ImageView paintColorButton,
      @NonNull View statusBarView, @NonNull ImageView tineBackground, @NonNull TextView tipText,
      @NonNull Group tipGroup, @NonNull ImageView tipBackground, @NonNull TextView tipTimeText,
      @NonNull ImageView topBackground, @NonNull ImageView undoButton,
      @NonNull TextView wordChangeButton, @NonNull ImageView wordChangeBottomButton,
      @NonNull TextView wordChangeText, @NonNull Group wordListGroup, @NonNull RecyclerView wordList) {
    this.rootView = rootView;
    this.answerSendGiftButton = answerSendGiftButton;
    this.answerShowingGroup = answerShowingGroup;
    this.answerShowingText = answerShowingText;
    this.audioList = audioList;
    this.boardContainer = boardContainer;
    this.boardView = boardView;
    this.boardUtilGroup = boardUtilGroup;
    this.chooseWordText = chooseWordText;
    this.descImage = descImage;
    this.erasButton = erasButton;
    this.paintButton = paintButton;
    this.paintColorButton = paintColorButton;
    this.statusBarView = statusBarView;
    this.tineBackground = tineBackground;
    this.tipText = tipText;
    this.tipGroup = tipGroup;
    this.tipBackground = tipBackground;
    this.tipTimeText = tipTimeText;
    this.topBackground = topBackground;
    this.undoButton = undoButton;
    this.wordChangeButton = wordChangeButton;
    this.wordChangeBottomButton = wordChangeBottomButton;
    this.wordChangeText = wordChangeText;
    this.wordListGroup = wordListGroup;
    this.wordList = wordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGameBoardVoiceLiveRoomCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are dropped, and the root takes the
    // default params of whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static IncludeGameBoardVoiceLiveRoomCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_game_board_voice_live_room_center_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps root pointing at the layout root, which bind needs for its
      // cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that cannot be found, so the views after it are never looked up.
   * rootView must be a ConstraintLayout, or the cast on return throws ClassCastException, but only
   * after all lookups have succeeded.
   */
  @NonNull
  public static IncludeGameBoardVoiceLiveRoomCenterLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Leaving this block by break means a lookup failed, and id still holds that lookup's resource
    // id.
    missingId: {
      // Each id is assigned before its lookup. For example, if the undo button is absent, the
      // eras, paint and paint color lookups succeed, id becomes
      // bt_game_board_voice_live_room_center_board_undo, the lookup returns null, and that id is
      // named in the exception.
      id = R.id.bt_game_board_voice_live_room_center_board_eras;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself. The generic result is cast at assignment, so a view of another type with
      // this id throws ClassCastException instead of being reported missing.
      ImageView erasButton = ViewBindings.findChildViewById(rootView, id);
      if (erasButton == null) {
        break missingId;
      }

      id = R.id.bt_game_board_voice_live_room_center_board_paint;
      ImageView paintButton = ViewBindings.findChildViewById(rootView, id);
      if (paintButton == null) {
        break missingId;
      }

      id = R.id.bt_game_board_voice_live_room_center_board_paint_color;
      ImageView paintColorButton = ViewBindings.findChildViewById(rootView, id);
      if (paintColorButton == null) {
        break missingId;
      }

      id = R.id.bt_game_board_voice_live_room_center_board_undo;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.fl_game_board_voice_live_room_center_board;
      FrameLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.gp_game_board_voice_live_room_center_answer_showing;
      Group answerShowingGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerShowingGroup == null) {
        break missingId;
      }

      id = R.id.gp_game_board_voice_live_room_center_board_util;
      Group boardUtilGroup = ViewBindings.findChildViewById(rootView, id);
      if (boardUtilGroup == null) {
        break missingId;
      }

      id = R.id.gp_game_board_voice_live_room_center_tip;
      Group tipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipGroup == null) {
        break missingId;
      }

      id = R.id.gp_game_board_voice_live_room_center_word_list;
      Group wordListGroup = ViewBindings.findChildViewById(rootView, id);
      if (wordListGroup == null) {
        break missingId;
      }

      id = R.id.iv_game_board_voice_live_room_center_answer_showing_send_gift;
      ImageView answerSendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (answerSendGiftButton == null) {
        break missingId;
      }

      id = R.id.iv_game_board_voice_live_room_center_tine_bg;
      ImageView tineBackground = ViewBindings.findChildViewById(rootView, id);
      if (tineBackground == null) {
        break missingId;
      }

      id = R.id.iv_game_board_voice_live_room_center_tip_bg;
      ImageView tipBackground = ViewBindings.findChildViewById(rootView, id);
      if (tipBackground == null) {
        break missingId;
      }

      id = R.id.iv_game_board_voice_live_room_center_word_change;
      ImageView wordChangeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (wordChangeBottomButton == null) {
        break missingId;
      }

      id = R.id.iv_game_board_voice_live_room_desc;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.iv_game_board_voice_live_room_top_bg;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.rcv_game_board_voice_live_room_center_audio_list;
      RecyclerView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.rcv_game_board_voice_live_room_center_word_list;
      RecyclerView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      id = R.id.tv_game_board_voice_live_room_center_answer_showing;
      TextView answerShowingText = ViewBindings.findChildViewById(rootView, id);
      if (answerShowingText == null) {
        break missingId;
      }

      id = R.id.tv_game_board_voice_live_room_center_chose_word_ing;
      TextView chooseWordText = ViewBindings.findChildViewById(rootView, id);
      if (chooseWordText == null) {
        break missingId;
      }

      id = R.id.tv_game_board_voice_live_room_center_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_game_board_voice_live_room_center_tip_time;
      TextView tipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tipTimeText == null) {
        break missingId;
      }

      id = R.id.tv_game_board_voice_live_room_center_word_change;
      TextView wordChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (wordChangeButton == null) {
        break missingId;
      }

      id = R.id.tv_game_board_voice_live_room_center_word_change_bottom;
      TextView wordChangeText = ViewBindings.findChildViewById(rootView, id);
      if (wordChangeText == null) {
        break missingId;
      }

      id = R.id.v_game_board_voice_live_room_center_board;
      View boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.v_game_board_voice_live_room_center_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new IncludeGameBoardVoiceLiveRoomCenterLayoutBinding((ConstraintLayout) rootView,
          answerSendGiftButton, answerShowingGroup, answerShowingText, audioList, boardContainer,
          boardView, boardUtilGroup, chooseWordText, descImage, erasButton, paintButton,
          paintColorButton, statusBarView, tineBackground, tipText, tipGroup, tipBackground,
          tipTimeText, topBackground, undoButton, wordChangeButton, wordChangeBottomButton,
          wordChangeText, wordListGroup, wordList);
    }
    // getResourceName returns the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
