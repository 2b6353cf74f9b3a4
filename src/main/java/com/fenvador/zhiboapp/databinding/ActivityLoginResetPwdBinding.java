/*
 * Wraps the reset-password layout in typed view references. inflate loads
 * R.layout.activity_login_reset_pwd, can attach it to a parent, and passes the tree to bind. bind
 * finds four child views by ID and stores them together with the ConstraintLayout root. Callers
 * then use the public final fields instead of calling findViewById. If a view is absent, bind
 * throws NullPointerException naming the first missing ID, so an existing instance never holds a
 * null view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityLoginResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextView contractCustomerText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView titleText;

  private ActivityLoginResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sendCodeButton, @NonNull TextView contractCustomerText,
      @NonNull TextView phoneText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.sendCodeButton = sendCodeButton;
    this.contractCustomerText = contractCustomerText;
    this.phoneText = phoneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attaching is left to
    // the explicit addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that ID. Lookups
    // therefore run in the order written, and only the first missing view is reported. The cast to
    // ConstraintLayout runs only after all four lookups succeed, so a wrong root type surfaces as
    // ClassCastException.
    missingId: {
      id = R.id.btn_activity_login_reset_pwd_get_sms_code;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_reset_pwd_contract_customer;
      TextView contractCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (contractCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_reset_pwd_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_reset_pwd_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityLoginResetPwdBinding((ConstraintLayout) rootView, sendCodeButton,
          contractCustomerText, phoneText, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view's ID in readable form rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
