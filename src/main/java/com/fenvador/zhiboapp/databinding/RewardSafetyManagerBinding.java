/*
 * Binds the reward_safety_manager layout, a LinearLayout with two linear layouts and two text
 * views, to typed final fields. inflate and bind follow the same path as the other reward
 * bindings. inflate creates the tree without attaching it and attaches by hand if asked, then bind
 * checks the four children in order or throws on the first missing one.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardSafetyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForgetPwd;

  @NonNull
  public final LinearLayout rewardChangePayPassword;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvSetpwd;

  /**
   * Reached only from bind, so all four fields are found, non-null views from the same tree.
   */
  private RewardSafetyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llForgetPwd, @NonNull LinearLayout rewardChangePayPassword,
      @NonNull TextView tvForgetpwd, @NonNull TextView tvSetpwd) {
    this.rootView = rootView;
    this.llForgetPwd = llForgetPwd;
    this.rewardChangePayPassword = rewardChangePayPassword;
    this.tvForgetpwd = tvForgetpwd;
    this.tvSetpwd = tvSetpwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSafetyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSafetyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater still derives the root's layout params from it even though
    // it does not attach.
    View root = inflater.inflate(R.layout.reward_safety_manager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSafetyManagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    // A missing ll_forget_pwd stops the search at its lookup, so tv_setpwd and the rest are never
    // checked.
    missingId: {
      id = R.id.ll_forget_pwd;
      LinearLayout llForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPwd == null) {
        break missingId;
      }

      id = R.id.reward_change_pay_password;
      LinearLayout rewardChangePayPassword = ViewBindings.findChildViewById(rootView, id);
      if (rewardChangePayPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd;
      TextView tvForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_setpwd;
      TextView tvSetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpwd == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // even when all four children are found.
      return new RewardSafetyManagerBinding((LinearLayout) rootView, llForgetPwd,
          rewardChangePayPassword, tvForgetpwd, tvSetpwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
