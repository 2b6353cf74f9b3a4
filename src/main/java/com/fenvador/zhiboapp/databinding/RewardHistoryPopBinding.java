/*
 * Exposes the reward_history_pop layout, a FrameLayout holding five text views, through typed
 * final fields. Callers either inflate it, optionally into a parent, or bind an existing tree, and
 * both paths end in bind. bind checks the five children in declaration order and throws on the
 * first one that is missing.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardHistoryPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityLayout;

  @NonNull
  public final TextView consumeLayout;

  @NonNull
  public final TextView likeLayout;

  @NonNull
  public final TextView rewardLayout;

  @NonNull
  public final TextView tixianLayout;

  /**
   * Every argument has already been found by bind, so the public fields are never null.
   */
  private RewardHistoryPopBinding(@NonNull FrameLayout rootView, @NonNull TextView activityLayout,
      @NonNull TextView consumeLayout, @NonNull TextView likeLayout,
      @NonNull TextView rewardLayout, @NonNull TextView tixianLayout) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.consumeLayout = consumeLayout;
    this.likeLayout = likeLayout;
    this.rewardLayout = rewardLayout;
    this.tixianLayout = tixianLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_history_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryPopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; only the return
    // inside it skips that path.
    missingId: {
      id = R.id.activity_layout;
      TextView activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.consume_layout;
      TextView consumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumeLayout == null) {
        break missingId;
      }

      id = R.id.like_layout;
      TextView likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      TextView rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tixian_layout;
      TextView tixianLayout = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a tree with another root type throws ClassCastException
      // here even when all five children exist.
      return new RewardHistoryPopBinding((FrameLayout) rootView, activityLayout, consumeLayout,
          likeLayout, rewardLayout, tixianLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
