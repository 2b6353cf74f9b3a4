/*
 * Wraps the reward_wechat_pay_result layout, whose FrameLayout root is the only view bound. bind
 * checks the root for null, casts it, and stores the same object as both rootView and
 * rootContainer, with no child lookups that could fail.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

import java.util.Objects;

public final class RewardWechatPayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  private RewardWechatPayResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardWechatPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardWechatPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.reward_wechat_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardWechatPayResultBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is caught here instead,
    // with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout rootContainer = (FrameLayout) rootView;

    return new RewardWechatPayResultBinding((FrameLayout) rootView, rootContainer);
  }
}
