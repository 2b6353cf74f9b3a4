/*
 * Gives typed access to the bind-mobile layout: two EditText inputs and three TextViews under a
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to a parent and
 * passes the root to bind, which looks up all five children by id. The binding is built only when
 * every one is found; otherwise a NullPointerException names the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView getVerifyCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so that every instance comes from bind with all five views present.
   */
  private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText phoneInput, @NonNull EditText verifyCodeInput, @NonNull TextView finishText,
      @NonNull TextView getVerifyCodeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.verifyCodeInput = verifyCodeInput;
    this.finishText = finishText;
    this.getVerifyCodeText = getVerifyCodeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; an
    // attachToParent of true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of the checks decides the message: with both et_bind_mobile_verify_code and
    // tv_bind_mobile_title missing, the verify-code input is reported because it is looked up
    // first.
    missingId: {
      id = R.id.et_bind_mobile_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_bind_mobile_verify_code;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_get_verify_code;
      TextView getVerifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityBindMobileBinding((ConstraintLayout) rootView, phoneInput,
          verifyCodeInput, finishText, getVerifyCodeText, titleText);
    }
    // getResourceName turns the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
