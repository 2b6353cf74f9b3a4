/*
 * Wraps the four child views of the reset-password layout in typed, non-null fields, so callers
 * avoid repeated id lookups and casts. A caller uses inflate to build the layout, or calls bind on
 * a tree it already inflated; in both cases bind resolves every view before the constructor runs.
 * An instance therefore exists only when all four views were found. The binding keeps no other
 * state.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityUnLoginResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button smsCodeButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  private ActivityUnLoginResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button smsCodeButton, @NonNull EditText phoneEditText, @NonNull TextView tipsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.smsCodeButton = smsCodeButton;
    this.phoneEditText = phoneEditText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnLoginResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnLoginResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attachment is
    // always false here so that the addView below decides it; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_un_login_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnLoginResetPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.btn_activity_un_login_reset_pwd_get_sms_code;
      Button smsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeButton == null) {
        break missingId;
      }

      id = R.id.et_activity_un_login_reset_pwd_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.et_activity_un_login_reset_pwd_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_activity_un_login_reset_pwd_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityUnLoginResetPwdBinding((ConstraintLayout) rootView, smsCodeButton,
          phoneEditText, tipsText, titleText);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
