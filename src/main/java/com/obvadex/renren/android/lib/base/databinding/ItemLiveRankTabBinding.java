/*
 * Holds the views of a tab item laid out in a ConstraintLayout: a text label and an indicator
 * view. inflate builds the layout and hands it to bind, which looks up both children in a fixed
 * order and stores them in final fields. A returned binding therefore has both references
 * non-null. A missing child stops binding at the first failure and raises an exception naming that
 * id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemLiveRankTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemLiveRankTabText;

  @NonNull
  public final View vItemLiveRankTabIndicator;

  private ItemLiveRankTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemLiveRankTabText, @NonNull View vItemLiveRankTabIndicator) {
    this.rootView = rootView;
    this.tvItemLiveRankTabText = tvItemLiveRankTabText;
    this.vItemLiveRankTabIndicator = vItemLiveRankTabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_live_rank_tab_text;
      TextView tvItemLiveRankTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveRankTabText == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it points at the view that was not
      // found. If both views are missing, only the text view's id is reported.
      id = R.id.v_item_live_rank_tab_indicator;
      View vItemLiveRankTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vItemLiveRankTabIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemLiveRankTabBinding((ConstraintLayout) rootView, tvItemLiveRankTabText,
          vItemLiveRankTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
