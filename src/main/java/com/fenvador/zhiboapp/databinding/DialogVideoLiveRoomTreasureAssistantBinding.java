/*
 * Inflates the dialog_video_live_room_treasure_assistant layout and keeps typed references to a
 * Button, an ImageView, a RecyclerView and two TextViews under a ConstraintLayout root. inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind looks up the five views
 * in a fixed order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Immutable once built; each public field refers to a view inside the tree under rootView.
 */
public final class DialogVideoLiveRoomTreasureAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogVideoLiveRoomTreasureAssistantGo;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomTreasureAssistantCancel;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvDialogVideoLiveRoomTreasureAssistant;

  @NonNull
  public final TextView tvDialogVideoLiveRoomTreasureAssistantContent;

  @NonNull
  public final TextView tvDialogVideoLiveRoomTreasureAssistantTitle;

  /**
   * Callable only from bind, so every argument has passed a null check.
   */
  private DialogVideoLiveRoomTreasureAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogVideoLiveRoomTreasureAssistantGo,
      @NonNull ImageView ivDialogVideoLiveRoomTreasureAssistantCancel,
      @NonNull RecyclerView rlvDialogVideoLiveRoomTreasureAssistant,
      @NonNull TextView tvDialogVideoLiveRoomTreasureAssistantContent,
      @NonNull TextView tvDialogVideoLiveRoomTreasureAssistantTitle) {
    this.rootView = rootView;
    this.btnDialogVideoLiveRoomTreasureAssistantGo = btnDialogVideoLiveRoomTreasureAssistantGo;
    this.ivDialogVideoLiveRoomTreasureAssistantCancel = ivDialogVideoLiveRoomTreasureAssistantCancel;
    this.rlvDialogVideoLiveRoomTreasureAssistant = rlvDialogVideoLiveRoomTreasureAssistant;
    this.tvDialogVideoLiveRoomTreasureAssistantContent = tvDialogVideoLiveRoomTreasureAssistantContent;
    this.tvDialogVideoLiveRoomTreasureAssistantTitle = tvDialogVideoLiveRoomTreasureAssistantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomTreasureAssistantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomTreasureAssistantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the inflater returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_video_live_room_treasure_assistant, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomTreasureAssistantBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path, skipping the constructor.
    missingId: {
      id = R.id.btn_dialog_video_live_room_treasure_assistant_go;
      // The lookup is typed as Button through inference, so a view of an incompatible class throws
      // ClassCastException here.
      Button btnDialogVideoLiveRoomTreasureAssistantGo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogVideoLiveRoomTreasureAssistantGo == null) {
        break missingId;
      }

      id = R.id.iv_dialog_video_live_room_treasure_assistant_cancel;
      ImageView ivDialogVideoLiveRoomTreasureAssistantCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomTreasureAssistantCancel == null) {
        break missingId;
      }

      // Lookup order sets which id is reported: if the list and both text views are missing, only
      // this id is named.
      id = R.id.rlv_dialog_video_live_room_treasure_assistant;
      RecyclerView rlvDialogVideoLiveRoomTreasureAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogVideoLiveRoomTreasureAssistant == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_treasure_assistant_content;
      TextView tvDialogVideoLiveRoomTreasureAssistantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomTreasureAssistantContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_treasure_assistant_title;
      TextView tvDialogVideoLiveRoomTreasureAssistantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomTreasureAssistantTitle == null) {
        break missingId;
      }

      // Runs only after all five checks passed.
      return new DialogVideoLiveRoomTreasureAssistantBinding((ConstraintLayout) rootView,
          btnDialogVideoLiveRoomTreasureAssistantGo, ivDialogVideoLiveRoomTreasureAssistantCancel,
          rlvDialogVideoLiveRoomTreasureAssistant, tvDialogVideoLiveRoomTreasureAssistantContent,
          tvDialogVideoLiveRoomTreasureAssistantTitle);
    }
    // Maps the failing id to its package:type/entry name; an unresolvable id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
