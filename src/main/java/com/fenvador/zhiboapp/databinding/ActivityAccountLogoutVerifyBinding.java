/*
 * Gives typed access to the views of the account logout verification layout. The two inflate
 * methods build the view tree from that layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind finds the eight required children by id and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. All
 * fields are final, so one instance describes exactly one inflated tree.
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

public final class ActivityAccountLogoutVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View codeLine;

  @NonNull
  public final TextView getVerifyCodeText;

  @NonNull
  public final View mobileLine;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView topTipText;

  /**
   * Private, so instances come only from bind after every child was found; the parameters follow
   * field order, not the order bind looks views up in.
   */
  private ActivityAccountLogoutVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EditText codeInput, @NonNull View codeLine,
      @NonNull TextView getVerifyCodeText, @NonNull View mobileLine, @NonNull TextView mobileText,
      @NonNull TextView startText, @NonNull TextView topTipText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.codeInput = codeInput;
    this.codeLine = codeLine;
    this.getVerifyCodeText = getVerifyCodeText;
    this.mobileLine = mobileLine;
    this.mobileText = mobileText;
    this.startText = startText;
    this.topTipText = topTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind needs
    // to cast; when attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_account_logout_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the lookup that failed. For example, if both the code input and the
    // mobile line are absent, only et_account_logout_verify_mobile_code is reported, since it is
    // checked before v_account_logout_verify_mobile_line.
    missingId: {
      id = R.id.bt_account_logout_verify_mobile_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.et_account_logout_verify_mobile_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_verify_mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_verify_mobile_get_verify_code;
      TextView getVerifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_verify_mobile_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_account_logout_verify_top_tip;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = R.id.v_account_logout_verify_mobile_code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.v_account_logout_verify_mobile_line;
      View mobileLine = ViewBindings.findChildViewById(rootView, id);
      if (mobileLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityAccountLogoutVerifyBinding((ConstraintLayout) rootView, bottomButton,
          codeInput, codeLine, getVerifyCodeText, mobileLine, mobileText, startText, topTipText);
    }
    // getResourceName turns the int into a package:type/entry name, so the message names the id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
