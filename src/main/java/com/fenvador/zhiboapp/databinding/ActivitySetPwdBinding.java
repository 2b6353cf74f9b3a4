/*
 * Binds the activity_set_pwd layout, a ConstraintLayout root, to two EditTexts, two ImageViews and
 * two TextViews. Both inflate overloads build the tree and call bind. bind resolves the six ids in
 * a fixed order and returns a holder whose fields are all non-null, or throws naming the first id
 * it could not find. No listeners or text are set here.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up first in bind, so if both inputs are missing the error names
   * et_set_pwd_confirm_new_pwd.
   */
  @NonNull
  public final EditText confirmNewPwdInput;

  @NonNull
  public final EditText newPwdInput;

  /**
   * Only the reference is held; nothing in this binding connects either delete icon to its input.
   */
  @NonNull
  public final ImageView confirmNewPwdDeleteIcon;

  @NonNull
  public final ImageView newPwdDeleteIcon;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView titleText;

  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText confirmNewPwdInput, @NonNull EditText newPwdInput,
      @NonNull ImageView confirmNewPwdDeleteIcon, @NonNull ImageView newPwdDeleteIcon,
      @NonNull TextView finishText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.confirmNewPwdInput = confirmNewPwdInput;
    this.newPwdInput = newPwdInput;
    this.confirmNewPwdDeleteIcon = confirmNewPwdDeleteIcon;
    this.newPwdDeleteIcon = newPwdDeleteIcon;
    this.finishText = finishText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving attachment of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the break leaves id pointing at the absent view; the
    // later lookups are skipped.
    missingId: {
      id = R.id.et_set_pwd_confirm_new_pwd;
      EditText confirmNewPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwdInput == null) {
        break missingId;
      }

      id = R.id.et_set_pwd_new_pwd;
      EditText newPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (newPwdInput == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_confirm_new_pwd_delete;
      ImageView confirmNewPwdDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwdDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_new_pwd_delete;
      ImageView newPwdDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPwdDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, confirmNewPwdInput, newPwdInput,
          confirmNewPwdDeleteIcon, newPwdDeleteIcon, finishText, titleText);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
