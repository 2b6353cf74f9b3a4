/*
 * Binds the notice-editing dialog layout to typed references for its FrameLayout root, a notice
 * EditText, a close image and three text views. The inflate overloads create the view tree and
 * delegate to bind. Bind checks the five children in declaration order. It either returns a fully
 * populated holder or throws a NullPointerException carrying the resource name of the first absent
 * id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogVoiceLiveRoomEditNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * No text watcher or length limit is attached here, and lengthText is not updated by this class
   * as the input changes.
   */
  @NonNull
  public final EditText noticeInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  private DialogVoiceLiveRoomEditNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText noticeInput, @NonNull ImageView closeButton, @NonNull TextView lengthText,
      @NonNull TextView saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.noticeInput = noticeInput;
    this.closeButton = closeButton;
    this.lengthText = lengthText;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_live_room_edit_notice, parent, false);
    if (attachToParent) {
      // Runs after inflation so the root joins the parent only once; the inflater call above never
      // attaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomEditNoticeBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.et_dialog_voice_live_room_edit_notice;
      EditText noticeInput = ViewBindings.findChildViewById(rootView, id);
      if (noticeInput == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_edit_notice_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_edit_notice_length;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_edit_notice_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_edit_notice_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable when all five lookups returned a view; a root that is not a FrameLayout
      // makes the cast throw.
      return new DialogVoiceLiveRoomEditNoticeBinding((FrameLayout) rootView, noticeInput,
          closeButton, lengthText, saveButton, title);
    }
    // Example: with the title view missing, the four earlier lookups succeed, id is left at the
    // title id, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
