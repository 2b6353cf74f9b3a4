/*
 * Binds the like_ranking_top_tab_item layout, whose RelativeLayout root holds two required
 * children: indicator, kept as a plain View, and tabName, a TextView. inflate hands the new root
 * to bind, which looks both children up in that order and throws a NullPointerException naming the
 * first absent id.
 */
package com.fenvador.zhiboapp.databinding;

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

public final class LikeRankingTopTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tabName;

  private LikeRankingTopTabItemBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeRankingTopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeRankingTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the tab item root rather than the parent.
    // Attaching, if requested, is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.like_ranking_top_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeRankingTopTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indicator;
      // Typed only as View, so any view class carrying this id satisfies the lookup.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root throws ClassCastException here,
      // after both lookups have passed.
      return new LikeRankingTopTabItemBinding((RelativeLayout) rootView, indicator, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
