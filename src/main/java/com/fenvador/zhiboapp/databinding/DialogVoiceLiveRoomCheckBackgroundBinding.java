/*
 * Binds the background-picker dialog layout, whose root is a FrameLayout, to typed references for
 * a close image, a RecyclerView list and two text views. Inflate builds the view tree, then bind
 * resolves the four children by id and constructs the holder only when all are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogVoiceLiveRoomCheckBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Only the view is held; no adapter or layout manager is set up by this class.
   */
  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  private DialogVoiceLiveRoomCheckBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView backgroundList,
      @NonNull TextView saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backgroundList = backgroundList;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomCheckBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomCheckBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root pick up that parent's layout params while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_voice_live_room_check_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomCheckBackgroundBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_dialog_voice_live_room_background_list_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_voice_live_room_background_list;
      RecyclerView backgroundList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_background_list_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_background_list_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast ties this holder to a layout whose root is a FrameLayout; any other root type
      // throws a ClassCastException here.
      return new DialogVoiceLiveRoomCheckBackgroundBinding((FrameLayout) rootView, closeButton,
          backgroundList, saveButton, title);
    }
    // For example, a layout lacking only the save text view gets past the first two lookups and
    // stops on the third, so that view's id is the one resolved to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
