/*
 * Gives typed access to the views of a notice editing dialog on a ConstraintLayout root: an edit
 * box, a counter text, title texts, a close image, a save text and a RecyclerView. inflate builds
 * the tree from the layout and passes its root to bind, which resolves eight child IDs in the
 * listed order and constructs the binding only when all eight exist. A missing child makes bind
 * throw a NullPointerException naming that ID, and the instance keeps the found references in
 * final fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class VideoLiveRoomEditNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final TextView backgroundTitle;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noticeNumText;

  /**
   * Receives views that bind has already checked for null; no lookup or validation happens here.
   */
  private VideoLiveRoomEditNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText noticeEdit, @NonNull ImageView closeImage,
      @NonNull RecyclerView backgroundList, @NonNull TextView backgroundTitle,
      @NonNull TextView noticeTitle, @NonNull TextView saveText, @NonNull TextView titleText,
      @NonNull TextView noticeNumText) {
    this.rootView = rootView;
    this.noticeEdit = noticeEdit;
    this.closeImage = closeImage;
    this.backgroundList = backgroundList;
    this.backgroundTitle = backgroundTitle;
    this.noticeTitle = noticeTitle;
    this.saveText = saveText;
    this.titleText = titleText;
    this.noticeNumText = noticeNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveRoomEditNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveRoomEditNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, because passing true would make inflate return
    // the parent and bind would then search the wrong tree; attaching, when requested, is done by
    // addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.video_live_room_edit_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveRoomEditNoticeDialogBinding bind(@NonNull View rootView) {
    // Order matters only for the error: lookups stop at the first null, so if both the close image
    // and the save text were absent, the message would name only
    // iv_video_live_room_edit_notice_dialog_close.
    int id;
    missingId: {
      id = R.id.et_video_live_room_edit_notice_dialog_notice_edit;
      EditText noticeEdit = ViewBindings.findChildViewById(rootView, id);
      if (noticeEdit == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_edit_notice_dialog_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rlv_video_live_room_edit_notice_dialog_background;
      RecyclerView backgroundList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundList == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_edit_notice_dialog_background_title;
      TextView backgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_edit_notice_dialog_notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_edit_notice_dialog_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_edit_notice_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_edit_notice_dialog_notice_num;
      TextView noticeNumText = ViewBindings.findChildViewById(rootView, id);
      if (noticeNumText == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the view given to bind is this layout's root; any other
      // root type throws ClassCastException after all children were found.
      return new VideoLiveRoomEditNoticeDialogBinding((ConstraintLayout) rootView, noticeEdit,
          closeImage, backgroundList, backgroundTitle, noticeTitle, saveText, titleText,
          noticeNumText);
    }
    // Runs only after a break; id then holds the last ID assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
