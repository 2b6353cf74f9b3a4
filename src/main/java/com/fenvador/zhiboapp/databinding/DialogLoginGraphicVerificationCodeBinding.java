/*
 * Gives typed, non-null references to the six views of the dialog_login_graphic_verification_code
 * layout: a button, a text input, two images and two text views. The inflate overloads build the
 * tree and call bind. bind looks the six children up in a fixed order, stops at the first absent
 * one, and otherwise passes all six to the private constructor. Several field names do not follow
 * their layout ids, so the link between a field and its view is set only in bind.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogLoginGraphicVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from btn_dalog_login_graphic_verfision_code_commit; renaming that id changes the R.id
   * constant used in bind, not this field.
   */
  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView tvDalogLoginGraphicVerfisionCodeTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private DialogLoginGraphicVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitButton,
      @NonNull EditText codeInput,
      @NonNull ImageView codeImage,
      @NonNull ImageView dismissImage,
      @NonNull TextView getCodeText,
      @NonNull TextView tvDalogLoginGraphicVerfisionCodeTitle) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.codeInput = codeInput;
    this.codeImage = codeImage;
    this.dismissImage = dismissImage;
    this.getCodeText = getCodeText;
    this.tvDalogLoginGraphicVerfisionCodeTitle = tvDalogLoginGraphicVerfisionCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginGraphicVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGraphicVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, if asked, adds the root to parent afterwards; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_login_graphic_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGraphicVerificationCodeBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id the exception names when several views are absent;
      // the button is checked first.
      id = R.id.btn_dalog_login_graphic_verfision_code_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.et_dalog_login_graphic_verfision_code;
      // findChildViewById is generic, so the declared type of this local decides the cast. A view
      // of another class under this id fails here with ClassCastException, not with the
      // missing-view message.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.iv_dalog_login_graphic_verfision_code;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.iv_dalog_login_graphic_verfision_code_dismiss;
      ImageView dismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissImage == null) {
        break missingId;
      }

      id = R.id.tv_dalog_login_graphic_verfision_code_get;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_dalog_login_graphic_verfision_code_title;
      TextView tvDalogLoginGraphicVerfisionCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDalogLoginGraphicVerfisionCodeTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Since some share a type, swapping the two
      // ImageViews would still compile but bind the wrong views.
      return new DialogLoginGraphicVerificationCodeBinding((ConstraintLayout) rootView,
          commitButton, codeInput,
          codeImage, dismissImage,
          getCodeText, tvDalogLoginGraphicVerfisionCodeTitle);
    }
    // id holds the lookup that failed; getResourceName turns it into the package:id/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
