/*
 * Inflates the dialog_video_live_room_controler_add layout and keeps typed references to its
 * views: one EditText, one ImageView and five TextViews under a ConstraintLayout root. A caller
 * gets an instance either from inflate, which builds the view tree and passes it to bind, or from
 * bind directly on a tree built elsewhere. bind looks up each child by id and calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null field. If
 * a view is missing, construction stops with a NullPointerException that names the resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class DialogVideoLiveRoomControlerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDialogVideoLiveRoomControlerAddInput;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomControlerAddClose;

  @NonNull
  public final TextView tvDialogVideoLiveRoomControlerAddCommit;

  @NonNull
  public final TextView tvDialogVideoLiveRoomControlerAddDesc;

  @NonNull
  public final TextView tvDialogVideoLiveRoomControlerAddNoBindPhone;

  @NonNull
  public final TextView tvDialogVideoLiveRoomControlerAddTips;

  @NonNull
  public final TextView tvDialogVideoLiveRoomControlerAddTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogVideoLiveRoomControlerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDialogVideoLiveRoomControlerAddInput,
      @NonNull ImageView ivDialogVideoLiveRoomControlerAddClose,
      @NonNull TextView tvDialogVideoLiveRoomControlerAddCommit,
      @NonNull TextView tvDialogVideoLiveRoomControlerAddDesc,
      @NonNull TextView tvDialogVideoLiveRoomControlerAddNoBindPhone,
      @NonNull TextView tvDialogVideoLiveRoomControlerAddTips,
      @NonNull TextView tvDialogVideoLiveRoomControlerAddTitle) {
    this.rootView = rootView;
    this.etDialogVideoLiveRoomControlerAddInput = etDialogVideoLiveRoomControlerAddInput;
    this.ivDialogVideoLiveRoomControlerAddClose = ivDialogVideoLiveRoomControlerAddClose;
    this.tvDialogVideoLiveRoomControlerAddCommit = tvDialogVideoLiveRoomControlerAddCommit;
    this.tvDialogVideoLiveRoomControlerAddDesc = tvDialogVideoLiveRoomControlerAddDesc;
    this.tvDialogVideoLiveRoomControlerAddNoBindPhone = tvDialogVideoLiveRoomControlerAddNoBindPhone;
    this.tvDialogVideoLiveRoomControlerAddTips = tvDialogVideoLiveRoomControlerAddTips;
    this.tvDialogVideoLiveRoomControlerAddTitle = tvDialogVideoLiveRoomControlerAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomControlerAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes in XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomControlerAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build the root's layout
    // params from it without attaching. Attaching happens separately below, so bind always
    // receives the layout's own root and not the parent, which the inflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.dialog_video_live_room_controler_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomControlerAddBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below it; reaching the
    // end of the block means a complete binding is returned.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first one in this order is reported.
      id = R.id.et_dialog_video_live_room_controler_add_input;
      // The generic return type is inferred as EditText, so a view with this id but an
      // incompatible type throws ClassCastException here and is not treated as missing.
      EditText etDialogVideoLiveRoomControlerAddInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogVideoLiveRoomControlerAddInput == null) {
        break missingId;
      }

      id = R.id.iv_dialog_video_live_room_controler_add_close;
      ImageView ivDialogVideoLiveRoomControlerAddClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomControlerAddClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_controler_add_commit;
      TextView tvDialogVideoLiveRoomControlerAddCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomControlerAddCommit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_controler_add_desc;
      TextView tvDialogVideoLiveRoomControlerAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomControlerAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_controler_add_no_bind_phone;
      TextView tvDialogVideoLiveRoomControlerAddNoBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomControlerAddNoBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_controler_add_tips;
      TextView tvDialogVideoLiveRoomControlerAddTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomControlerAddTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_controler_add_title;
      TextView tvDialogVideoLiveRoomControlerAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomControlerAddTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast also requires that the root
      // itself is a ConstraintLayout.
      return new DialogVideoLiveRoomControlerAddBinding((ConstraintLayout) rootView,
          etDialogVideoLiveRoomControlerAddInput, ivDialogVideoLiveRoomControlerAddClose,
          tvDialogVideoLiveRoomControlerAddCommit, tvDialogVideoLiveRoomControlerAddDesc,
          tvDialogVideoLiveRoomControlerAddNoBindPhone, tvDialogVideoLiveRoomControlerAddTips,
          tvDialogVideoLiveRoomControlerAddTitle);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full package:type/entry name, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both bind and inflate, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
