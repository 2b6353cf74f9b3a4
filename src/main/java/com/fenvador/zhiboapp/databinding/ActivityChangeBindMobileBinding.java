/*
 * Gives typed access to the change-bind-mobile layout: a ConstraintLayout root with a Button, two
 * EditText inputs, two TextViews and two plain Views. inflate builds the tree detached, optionally
 * adds it to a parent and passes the root to bind. bind looks up all seven children by id and
 * returns the binding only when each exists; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityChangeBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EditText codeInput;

  /**
   * Bound to v_change_bind_mobile_code_line; phoneLine is bound to
   * v_change_bind_mobile_phone_line.
   */
  @NonNull
  public final View codeLine;

  @NonNull
  public final TextView getVerifyCodeText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView topTipText;

  /**
   * Private, so every instance comes from bind with all seven views non-null; the parameters
   * follow field order, not lookup order.
   */
  private ActivityChangeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EditText codeInput, @NonNull View codeLine,
      @NonNull TextView getVerifyCodeText, @NonNull EditText phoneInput, @NonNull View phoneLine,
      @NonNull TextView topTipText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.codeInput = codeInput;
    this.codeLine = codeLine;
    this.getVerifyCodeText = getVerifyCodeText;
    this.phoneInput = phoneInput;
    this.phoneLine = phoneLine;
    this.topTipText = topTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind to cast; an
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow the alphabetical order of the id names, so if et_change_bind_mobile_phone and
    // tv_change_bind_mobile_top_tip are both missing, the phone input is the one reported.
    missingId: {
      id = R.id.bt_change_bind_mobile_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.et_change_bind_mobile_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.et_change_bind_mobile_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_mobile_get_verify_code;
      TextView getVerifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_mobile_top_tip;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.v_change_bind_mobile_code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.v_change_bind_mobile_phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityChangeBindMobileBinding((ConstraintLayout) rootView, bottomButton,
          codeInput, codeLine, getVerifyCodeText, phoneInput, phoneLine, topTipText);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
