/*
 * Binds the dialog_game_board_result layout, a ConstraintLayout holding an ImageView, a
 * RecyclerView and a TextView, to typed fields. inflate creates the tree and passes its root to
 * bind. bind finds the three views by ID, or throws a NullPointerException naming the first one
 * absent. An instance only exists once all three lookups have succeeded. getRoot then gives the
 * dialog its content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * The fields refer to views inside getRoot's tree and stay tied to that tree for the life of the
 * instance.
 */
public final class DialogGameBoardResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogGameBoardResultListBg;

  @NonNull
  public final RecyclerView rcvDialogGameBoardResultList;

  @NonNull
  public final TextView tvDialogGameBoardResultListConfirm;

  /**
   * Private; bind is the only caller.
   */
  private DialogGameBoardResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogGameBoardResultListBg,
      @NonNull RecyclerView rcvDialogGameBoardResultList,
      @NonNull TextView tvDialogGameBoardResultListConfirm) {
    this.rootView = rootView;
    this.ivDialogGameBoardResultListBg = ivDialogGameBoardResultListBg;
    this.rcvDialogGameBoardResultList = rcvDialogGameBoardResultList;
    this.tvDialogGameBoardResultListConfirm = tvDialogGameBoardResultListConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBoardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBoardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, whatever attachToParent is; parent is passed only to supply layout
    // params.
    View root = inflater.inflate(R.layout.dialog_game_board_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBoardResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in field order. For example, if the RecyclerView and the TextView are
    // both absent, the break after the RecyclerView lookup leaves id as
    // R.id.rcv_dialog_game_board_result_list. That is the name reported.
    missingId: {
      id = R.id.iv_dialog_game_board_result_list_bg;
      ImageView ivDialogGameBoardResultListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGameBoardResultListBg == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_game_board_result_list;
      RecyclerView rcvDialogGameBoardResultList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogGameBoardResultList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_game_board_result_list_confirm;
      TextView tvDialogGameBoardResultListConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGameBoardResultListConfirm == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a ConstraintLayout.
      return new DialogGameBoardResultBinding((ConstraintLayout) rootView,
          ivDialogGameBoardResultListBg, rcvDialogGameBoardResultList,
          tvDialogGameBoardResultListConfirm);
    }
    // Reached only through a break, so id is always the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
