/*
 * Binds the item_game_board_result_score_list layout: a FrameLayout root with avatar, gender and
 * topic images, a RelationButton, and name, score, score-unit and topic texts. inflate creates the
 * tree and hands it to bind, which looks up the eight children by id in a fixed order and throws,
 * naming the first one missing, before anything is built. The private constructor only stores the
 * found views, so every public field is final and non-null.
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
import com.fenvador.zhiboapp.friends.views.RelationButton;

public final class ItemGameBoardResultScoreListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView genderImage;

  /**
   * Separate from topicText; each has its own id, and both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final RelationButton relationButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreUnitText;

  @NonNull
  public final TextView topicText;

  private ItemGameBoardResultScoreListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView genderImage,
      @NonNull ImageView topicImage, @NonNull RelationButton relationButton,
      @NonNull TextView nameText, @NonNull TextView scoreText, @NonNull TextView scoreUnitText,
      @NonNull TextView topicText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.genderImage = genderImage;
    this.topicImage = topicImage;
    this.relationButton = relationButton;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.scoreUnitText = scoreUnitText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBoardResultScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBoardResultScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_board_result_score_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBoardResultScoreListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned right before each search, a break leaves it on the missing view. With
    // the score and topic texts both absent, score is searched sixth and reported, and the topic
    // text is never searched.
    missingId: {
      id = R.id.iv_item_game_board_result_score_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_result_score_list_gender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.iv_item_game_board_result_score_list_topic;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.rb_item_game_board_result_score_list_relation;
      RelationButton relationButton = ViewBindings.findChildViewById(rootView, id);
      if (relationButton == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_result_score_list_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_result_score_list_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_result_score_list_score_unit;
      TextView scoreUnitText = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnitText == null) {
        break missingId;
      }

      id = R.id.tv_item_game_board_result_score_list_topic;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for a root of any other type; the
      // constructor itself does no checks.
      return new ItemGameBoardResultScoreListBinding((FrameLayout) rootView, avatarImage,
          genderImage, topicImage, relationButton, nameText, scoreText, scoreUnitText, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
