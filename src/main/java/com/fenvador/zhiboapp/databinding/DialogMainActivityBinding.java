/*
 * Gives typed, non-null references to the three image views of the dialog_main_activity layout.
 * inflate builds the tree and calls bind, which finds each image by id in a fixed order. The
 * binding is built only when all three exist; otherwise bind throws a NullPointerException naming
 * the first absent id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogMainActivityBg;

  @NonNull
  public final ImageView ivDialogMainActivityCenterUser;

  @NonNull
  public final ImageView ivDialogMainActivityClose;

  private DialogMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogMainActivityBg,
      @NonNull ImageView ivDialogMainActivityCenterUser,
      @NonNull ImageView ivDialogMainActivityClose) {
    this.rootView = rootView;
    this.ivDialogMainActivityBg = ivDialogMainActivityBg;
    this.ivDialogMainActivityCenterUser = ivDialogMainActivityCenterUser;
    this.ivDialogMainActivityClose = ivDialogMainActivityClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the optional addView after it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainActivityBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids are checked as iv_dialog_main_activity_bg, then
      // iv_dialog_main_activity_center_user, then iv_dialog_main_activity_close, so the first of
      // these that is absent is the one reported.
      id = R.id.iv_dialog_main_activity_bg;
      ImageView ivDialogMainActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMainActivityBg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_main_activity_center_user;
      ImageView ivDialogMainActivityCenterUser = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMainActivityCenterUser == null) {
        break missingId;
      }

      id = R.id.iv_dialog_main_activity_close;
      ImageView ivDialogMainActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMainActivityClose == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise it fails with
      // ClassCastException.
      return new DialogMainActivityBinding((ConstraintLayout) rootView, ivDialogMainActivityBg,
          ivDialogMainActivityCenterUser, ivDialogMainActivityClose);
    }
    // Only reached through a break. For example, if just the close image is absent, id still
    // equals R.id.iv_dialog_main_activity_close and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
