/*
 * Gives callers typed final fields for the three named children of the reward_history_middle_view
 * layout, so they do not look them up again. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in a fixed order and either builds the binding or throws, naming
 * the first child it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardHistoryMiddleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardHistory;

  @NonNull
  public final TextView middleView;

  @NonNull
  public final ImageView rewardHistorySelect;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private RewardHistoryMiddleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardHistory, @NonNull TextView middleView,
      @NonNull ImageView rewardHistorySelect) {
    this.rootView = rootView;
    this.llRewardHistory = llRewardHistory;
    this.middleView = middleView;
    this.rewardHistorySelect = rewardHistorySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while
    // the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.reward_history_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryMiddleViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_reward_history;
      LinearLayout llRewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRewardHistory == null) {
        break missingId;
      }

      id = R.id.middle_view;
      TextView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.reward_history_select;
      ImageView rewardHistorySelect = ViewBindings.findChildViewById(rootView, id);
      if (rewardHistorySelect == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new RewardHistoryMiddleViewBinding((LinearLayout) rootView, llRewardHistory,
          middleView, rewardHistorySelect);
    }
    // getResourceName yields the package:type/entry form, so a tree without middle_view fails with
    // "Missing required view with ID: com.fenvador.zhiboapp:id/middle_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
