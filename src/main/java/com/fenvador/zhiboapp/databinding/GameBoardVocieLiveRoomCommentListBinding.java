/*
 * Binds game_board_vocie_live_room_comment_list. Its root ConstraintLayout is exposed both through
 * getRoot and as the content field, alongside a VoiceLiveRoomBottomInformationLayout and a
 * VoiceLiveRoomApproachView. The inflate overloads inflate the layout and call bind. bind finds
 * the two children by id in a fixed order and throws, naming the first id that is absent.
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
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout;

public final class GameBoardVocieLiveRoomCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final VoiceLiveRoomBottomInformationLayout bottomInformation;

  @NonNull
  public final VoiceLiveRoomApproachView approach;

  private GameBoardVocieLiveRoomCommentListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout content,
      @NonNull VoiceLiveRoomBottomInformationLayout bottomInformation,
      @NonNull VoiceLiveRoomApproachView approach) {
    this.root = root;
    this.content = content;
    this.bottomInformation = bottomInformation;
    this.approach = approach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameBoardVocieLiveRoomCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBoardVocieLiveRoomCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params at this point; when attachToParent is true the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.game_board_vocie_live_room_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBoardVocieLiveRoomCommentListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    ConstraintLayout content = (ConstraintLayout) rootView;

    VoiceLiveRoomBottomInformationLayout bottomInformation;
    VoiceLiveRoomApproachView approach;

    int id;
    missingId: {
      // bottomInformation is looked up under rcv_voice_live_room_comment_list. The view with that
      // id must be a VoiceLiveRoomBottomInformationLayout, or the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.rcv_voice_live_room_comment_list;
      bottomInformation = ViewBindings.findChildViewById(rootView, id);
      if (bottomInformation == null) {
        break missingId;
      }

      id = R.id.vlrav_game_board_voice_live_room_approach;
      approach = ViewBindings.findChildViewById(rootView, id);
      if (approach == null) {
        break missingId;
      }

      return new GameBoardVocieLiveRoomCommentListBinding((ConstraintLayout) rootView, content,
          bottomInformation, approach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
