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

/**
 * Holds the views of dialog_login_graphic_verification_code; every field is non-null once bind
 * returns.
 */
public final class DialogLoginGraphicVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDalogLoginGraphicVerfisionCodeCommit;

  @NonNull
  public final EditText etDalogLoginGraphicVerfisionCode;

  @NonNull
  public final ImageView ivDalogLoginGraphicVerfisionCode;

  @NonNull
  public final ImageView ivDalogLoginGraphicVerfisionCodeDismiss;

  @NonNull
  public final TextView tvDalogLoginGraphicVerfisionCodeGet;

  @NonNull
  public final TextView tvDalogLoginGraphicVerfisionCodeTitle;

  private DialogLoginGraphicVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDalogLoginGraphicVerfisionCodeCommit,
      @NonNull EditText etDalogLoginGraphicVerfisionCode,
      @NonNull ImageView ivDalogLoginGraphicVerfisionCode,
      @NonNull ImageView ivDalogLoginGraphicVerfisionCodeDismiss,
      @NonNull TextView tvDalogLoginGraphicVerfisionCodeGet,
      @NonNull TextView tvDalogLoginGraphicVerfisionCodeTitle) {
    this.rootView = rootView;
    this.btnDalogLoginGraphicVerfisionCodeCommit = btnDalogLoginGraphicVerfisionCodeCommit;
    this.etDalogLoginGraphicVerfisionCode = etDalogLoginGraphicVerfisionCode;
    this.ivDalogLoginGraphicVerfisionCode = ivDalogLoginGraphicVerfisionCode;
    this.ivDalogLoginGraphicVerfisionCodeDismiss = ivDalogLoginGraphicVerfisionCodeDismiss;
    this.tvDalogLoginGraphicVerfisionCodeGet = tvDalogLoginGraphicVerfisionCodeGet;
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
    // Passing parent only supplies layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_login_graphic_verification_code, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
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
      // Ids are checked in a fixed order and the first one not found stops the lookup and names
      // itself in the error.
      id = R.id.btn_dalog_login_graphic_verfision_code_commit;
      Button btnDalogLoginGraphicVerfisionCodeCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnDalogLoginGraphicVerfisionCodeCommit == null) {
        break missingId;
      }

      id = R.id.et_dalog_login_graphic_verfision_code;
      EditText etDalogLoginGraphicVerfisionCode = ViewBindings.findChildViewById(rootView, id);
      if (etDalogLoginGraphicVerfisionCode == null) {
        break missingId;
      }

      id = R.id.iv_dalog_login_graphic_verfision_code;
      ImageView ivDalogLoginGraphicVerfisionCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDalogLoginGraphicVerfisionCode == null) {
        break missingId;
      }

      id = R.id.iv_dalog_login_graphic_verfision_code_dismiss;
      ImageView ivDalogLoginGraphicVerfisionCodeDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDalogLoginGraphicVerfisionCodeDismiss == null) {
        break missingId;
      }

      id = R.id.tv_dalog_login_graphic_verfision_code_get;
      TextView tvDalogLoginGraphicVerfisionCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvDalogLoginGraphicVerfisionCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_dalog_login_graphic_verfision_code_title;
      TextView tvDalogLoginGraphicVerfisionCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDalogLoginGraphicVerfisionCodeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so changing the layout's root element type breaks
      // this cast at runtime.
      return new DialogLoginGraphicVerificationCodeBinding((ConstraintLayout) rootView,
          btnDalogLoginGraphicVerfisionCodeCommit, etDalogLoginGraphicVerfisionCode,
          ivDalogLoginGraphicVerfisionCode, ivDalogLoginGraphicVerfisionCodeDismiss,
          tvDalogLoginGraphicVerfisionCodeGet, tvDalogLoginGraphicVerfisionCodeTitle);
    }
    // The id still holds the last one tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding, so callers never get partly
    // bound views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
