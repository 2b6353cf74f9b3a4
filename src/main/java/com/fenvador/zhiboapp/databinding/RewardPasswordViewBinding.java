/*
 * Maps the reward_password_view layout, a LinearLayout holding six text views, to fields rewardTv1
 * through rewardTv6. Besides being inflated on its own, it is reused by RewardInputPasswordBinding
 * and RewardRemainDialogLayoutBinding. Their bind methods pass it an included view they have
 * already found. In that case its exceptions propagate straight out of the outer bind.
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

public final class RewardPasswordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardTv1;

  @NonNull
  public final TextView rewardTv2;

  @NonNull
  public final TextView rewardTv3;

  @NonNull
  public final TextView rewardTv4;

  @NonNull
  public final TextView rewardTv5;

  @NonNull
  public final TextView rewardTv6;

  private RewardPasswordViewBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardTv1,
      @NonNull TextView rewardTv2, @NonNull TextView rewardTv3, @NonNull TextView rewardTv4,
      @NonNull TextView rewardTv5, @NonNull TextView rewardTv6) {
    this.rootView = rootView;
    this.rewardTv1 = rewardTv1;
    this.rewardTv2 = rewardTv2;
    this.rewardTv3 = rewardTv3;
    this.rewardTv4 = rewardTv4;
    this.rewardTv5 = rewardTv5;
    this.rewardTv6 = rewardTv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; callers that embed it must add getRoot() to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.reward_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPasswordViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    // The six lookups run from tv1 to tv6, so when several are missing the lowest-numbered one is
    // reported.
    missingId: {
      id = R.id.reward_tv1;
      TextView rewardTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv1 == null) {
        break missingId;
      }

      id = R.id.reward_tv2;
      TextView rewardTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv2 == null) {
        break missingId;
      }

      id = R.id.reward_tv3;
      TextView rewardTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv3 == null) {
        break missingId;
      }

      id = R.id.reward_tv4;
      TextView rewardTv4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv4 == null) {
        break missingId;
      }

      id = R.id.reward_tv5;
      TextView rewardTv5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv5 == null) {
        break missingId;
      }

      id = R.id.reward_tv6;
      TextView rewardTv6 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv6 == null) {
        break missingId;
      }

      // When bound from an included view, the cast requires that view to be a LinearLayout,
      // otherwise ClassCastException reaches the outer binding's caller.
      return new RewardPasswordViewBinding((LinearLayout) rootView, rewardTv1, rewardTv2,
          rewardTv3, rewardTv4, rewardTv5, rewardTv6);
    }
    // The name is resolved through rootView's own resources; for an included row missing
    // reward_tv3, the message ends with "com.fenvador.zhiboapp:id/reward_tv3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
