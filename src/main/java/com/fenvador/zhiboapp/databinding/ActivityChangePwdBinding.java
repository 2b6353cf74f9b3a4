/*
 * Gives typed, final references to the nine views of the activity_change_pwd layout: three
 * EditTexts, three ImageViews and three TextViews, under a ConstraintLayout root. inflate builds
 * the layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves each child by id in a fixed order. It then either constructs the
 * binding or throws with the name of the first id it did not find.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here do not repeat the layout ids: newPwdEdit is found by et_change_pwd_new_pwd,
   * and likewise for the other eight. Renaming an id in the layout therefore means editing its
   * lookup in bind.
   */
  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final EditText newPwdConfirmEdit;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final ImageView confirmDeleteImage;

  @NonNull
  public final ImageView newPwdDeleteImage;

  @NonNull
  public final ImageView oldPwdDeleteImage;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final TextView tvChangePwdTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText newPwdEdit, @NonNull EditText newPwdConfirmEdit,
      @NonNull EditText oldPwdEdit, @NonNull ImageView confirmDeleteImage,
      @NonNull ImageView newPwdDeleteImage, @NonNull ImageView oldPwdDeleteImage,
      @NonNull TextView finishText, @NonNull TextView forgetPwdText,
      @NonNull TextView tvChangePwdTitle) {
    this.rootView = rootView;
    this.newPwdEdit = newPwdEdit;
    this.newPwdConfirmEdit = newPwdConfirmEdit;
    this.oldPwdEdit = oldPwdEdit;
    this.confirmDeleteImage = confirmDeleteImage;
    this.newPwdDeleteImage = newPwdDeleteImage;
    this.oldPwdDeleteImage = oldPwdDeleteImage;
    this.finishText = finishText;
    this.forgetPwdText = forgetPwdText;
    this.tvChangePwdTitle = tvChangePwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while a non-null parent still
    // provides that root's layout params.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // Calling with attachToParent true needs a non-null parent, as addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below with id still set to the missing view's id, so the
    // exception names that view. Order matters, since only the first missing view in the sequence
    // is reported.
    missingId: {
      id = R.id.et_change_pwd_new_pwd;
      EditText newPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.et_change_pwd_new_pwd_confirm;
      EditText newPwdConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPwdConfirmEdit == null) {
        break missingId;
      }

      id = R.id.et_change_pwd_old_pwd;
      EditText oldPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdEdit == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_new_pwd_confirm_delete;
      ImageView confirmDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_new_pwd_delete;
      ImageView newPwdDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (newPwdDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_old_pwd_delete;
      ImageView oldPwdDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdDeleteImage == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_forget_pwd;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_title;
      TextView tvChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though all nine lookups passed.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, newPwdEdit,
          newPwdConfirmEdit, oldPwdEdit, confirmDeleteImage,
          newPwdDeleteImage, oldPwdDeleteImage, finishText, forgetPwdText,
          tvChangePwdTitle);
    }
    // For example, if the EditText found by et_change_pwd_old_pwd were absent, id would hold
    // R.id.et_change_pwd_old_pwd and the message would end with id/et_change_pwd_old_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
