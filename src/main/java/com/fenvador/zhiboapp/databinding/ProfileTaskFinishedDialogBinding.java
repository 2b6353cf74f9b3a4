/*
 * Binds the task-finished dialog layout, whose root must be a LinearLayout, to six required child
 * views held in final fields. Both inflate overloads end in bind, which looks up each view by id
 * in a fixed order and either calls the private constructor or throws on the first missing one.
 * Callers display getRoot() and read the fields; the references never change after construction.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class ProfileTaskFinishedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileTaskFinishedDialogClose;

  @NonNull
  public final TextView profileTaskFinishedDialogCloseTv;

  /**
   * The layout must declare this view as AutoAttachRecyclingImageView or a subclass;
   * findChildViewById returns an unchecked generic type, so any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AutoAttachRecyclingImageView profileTaskFinishedDialogContentGiftLogo;

  @NonNull
  public final TextView profileTaskFinishedDialogDesc;

  @NonNull
  public final TextView profileTaskFinishedDialogMsg;

  @NonNull
  public final TextView profileTaskFinishedDialogTaskFinishAlert;

  private ProfileTaskFinishedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileTaskFinishedDialogClose,
      @NonNull TextView profileTaskFinishedDialogCloseTv,
      @NonNull AutoAttachRecyclingImageView profileTaskFinishedDialogContentGiftLogo,
      @NonNull TextView profileTaskFinishedDialogDesc,
      @NonNull TextView profileTaskFinishedDialogMsg,
      @NonNull TextView profileTaskFinishedDialogTaskFinishAlert) {
    this.rootView = rootView;
    this.profileTaskFinishedDialogClose = profileTaskFinishedDialogClose;
    this.profileTaskFinishedDialogCloseTv = profileTaskFinishedDialogCloseTv;
    this.profileTaskFinishedDialogContentGiftLogo = profileTaskFinishedDialogContentGiftLogo;
    this.profileTaskFinishedDialogDesc = profileTaskFinishedDialogDesc;
    this.profileTaskFinishedDialogMsg = profileTaskFinishedDialogMsg;
    this.profileTaskFinishedDialogTaskFinishAlert = profileTaskFinishedDialogTaskFinishAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTaskFinishedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_
    // attributes stay unapplied until a container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTaskFinishedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a non-null parent only supplies LayoutParams
    // suited to that container, and attaching is done below instead.
    View root = inflater.inflate(R.layout.profile_task_finished_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTaskFinishedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // success returns from inside it, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first is reported,
      // here the close icon before the close text.
      id = R.id.profile_task_finished_dialog_close;
      ImageView profileTaskFinishedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskFinishedDialogClose == null) {
        break missingId;
      }

      id = R.id.profile_task_finished_dialog_close_tv;
      TextView profileTaskFinishedDialogCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskFinishedDialogCloseTv == null) {
        break missingId;
      }

      id = R.id.profile_task_finished_dialog_content_gift_logo;
      AutoAttachRecyclingImageView profileTaskFinishedDialogContentGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskFinishedDialogContentGiftLogo == null) {
        break missingId;
      }

      id = R.id.profile_task_finished_dialog_desc;
      TextView profileTaskFinishedDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskFinishedDialogDesc == null) {
        break missingId;
      }

      id = R.id.profile_task_finished_dialog_msg;
      TextView profileTaskFinishedDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskFinishedDialogMsg == null) {
        break missingId;
      }

      id = R.id.profile_task_finished_dialog_task_finish_alert;
      TextView profileTaskFinishedDialogTaskFinishAlert = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskFinishedDialogTaskFinishAlert == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a view whose root is not a LinearLayout, such
      // as one from another layout.
      return new ProfileTaskFinishedDialogBinding((LinearLayout) rootView,
          profileTaskFinishedDialogClose, profileTaskFinishedDialogCloseTv,
          profileTaskFinishedDialogContentGiftLogo, profileTaskFinishedDialogDesc,
          profileTaskFinishedDialogMsg, profileTaskFinishedDialogTaskFinishAlert);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
