/*
 * Binds the reward_history layout: a FrameLayout root with a ScrollOverListView and five other
 * children that bind looks up by id before constructing the object. inflate creates the tree from
 * R.layout.reward_history and calls bind. Any absent id ends in a NullPointerException naming it,
 * so a returned binding has no null fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class RewardHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ScrollOverListView, so the view with id history_list_view must be that class or a
   * subclass, or its lookup throws ClassCastException.
   */
  @NonNull
  public final ScrollOverListView historyListView;

  @NonNull
  public final LinearLayout llRightline;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView topCount;

  @NonNull
  public final TextView topTime;

  @NonNull
  public final TextView tvNoData;

  private RewardHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollOverListView historyListView, @NonNull LinearLayout llRightline,
      @NonNull LinearLayout llTop, @NonNull TextView topCount, @NonNull TextView topTime,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.historyListView = historyListView;
    this.llRightline = llRightline;
    this.llTop = llTop;
    this.topCount = topCount;
    this.topTime = topTime;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_history, parent, false);
    // parent must be non-null when attachToParent is true, and the view is attached before bind
    // runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last id tried names the one that is missing.
    int id;
    // The six lookups run in the order written. The first one that comes back null breaks out with
    // id still set to it, and the throw below reports that id.
    missingId: {
      id = R.id.history_list_view;
      ScrollOverListView historyListView = ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.ll_rightline;
      LinearLayout llRightline = ViewBindings.findChildViewById(rootView, id);
      if (llRightline == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.top_count;
      TextView topCount = ViewBindings.findChildViewById(rootView, id);
      if (topCount == null) {
        break missingId;
      }

      id = R.id.top_time;
      TextView topTime = ViewBindings.findChildViewById(rootView, id);
      if (topTime == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all six children are found, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new RewardHistoryBinding((FrameLayout) rootView, historyListView, llRightline, llTop,
          topCount, topTime, tvNoData);
    }
    // The message gives the full package:type/entry resource name, ending in, for example,
    // id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
