/*
 * Binds the reward_input_password layout: a RelativeLayout holding two text views, a KeyboardView
 * and an included password row that is exposed as its own RewardPasswordViewBinding. bind finds
 * the direct children by id and delegates the included row to that binding's bind, so the row's
 * six text views must also be present.
 */
package com.fenvador.zhiboapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardInputPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final KeyboardView keyboardView;

  /**
   * A nested binding rather than a plain view, so its six text views are reached as
   * pswView.rewardTv1 through rewardTv6.
   */
  @NonNull
  public final RewardPasswordViewBinding pswView;

  @NonNull
  public final TextView tvTishi;

  private RewardInputPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull KeyboardView keyboardView, @NonNull RewardPasswordViewBinding pswView,
      @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.keyboardView = keyboardView;
    this.pswView = pswView;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_input_password, parent, false);
    // If attachToParent is true with a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.psw_view;
      // Looked up as a plain View because its concrete type is checked by the nested bind.
      View pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }
      // Runs before tv_tishi is checked, so a row missing one of its text views throws from the
      // nested bind, naming that text view, even if tv_tishi is also absent.
      RewardPasswordViewBinding binding_pswView = RewardPasswordViewBinding.bind(pswView);

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new RewardInputPasswordBinding((RelativeLayout) rootView, btnDone, keyboardView,
          binding_pswView, tvTishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
