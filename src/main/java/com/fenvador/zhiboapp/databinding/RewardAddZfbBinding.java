/*
 * Binds the reward_add_zfb form layout: a LinearLayout root holding a done TextView, two EditText
 * inputs and a RelativeLayout row. bind resolves these four views in field order and stops at the
 * first missing id; otherwise the private constructor stores all four for callers to use.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardAddZfbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etZhifubaoAccount;

  /**
   * This field's name differs from its id: bind fills it from R.id.reward_change_pay_password, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final RelativeLayout payPwdLayout;

  private RewardAddZfbBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull EditText etName, @NonNull EditText etZhifubaoAccount,
      @NonNull RelativeLayout payPwdLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etName = etName;
    this.etZhifubaoAccount = etZhifubaoAccount;
    this.payPwdLayout = payPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAddZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAddZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_add_zfb, parent, false);
    // Needs a non-null parent when attachToParent is true; the root becomes the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAddZfbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      // btn_done is typed TextView here, so the layout may use any TextView subclass for it,
      // including Button.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_zhifubao_account;
      EditText etZhifubaoAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZhifubaoAccount == null) {
        break missingId;
      }

      // This lookup comes last, so its failure is reported only when the button and both inputs
      // were found.
      id = R.id.reward_change_pay_password;
      RelativeLayout payPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPwdLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the supplied root is not a LinearLayout.
      return new RewardAddZfbBinding((LinearLayout) rootView, btnDone, etName, etZhifubaoAccount,
          payPwdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
