/*
 * Wraps an inflated tab item whose root is a LinearLayout and exposes its one required TextView as
 * a final field. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view tree to bind. Both paths end in bind, which finds the child by id and then either
 * builds the holder or throws an exception naming the missing id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemLiveRankDayMonthTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLiveRankDayMonthTabText;

  private ItemLiveRankDayMonthTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLiveRankDayMonthTabText) {
    this.rootView = rootView;
    this.tvItemLiveRankDayMonthTabText = tvItemLiveRankDayMonthTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankDayMonthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankDayMonthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use the parent's layout params, while
    // adding the view stays under the caller's control below. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_rank_day_month_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankDayMonthTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_live_rank_day_month_tab_text;
      TextView tvItemLiveRankDayMonthTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveRankDayMonthTabText == null) {
        break missingId;
      }

      return new ItemLiveRankDayMonthTabBinding((LinearLayout) rootView,
          tvItemLiveRankDayMonthTabText);
    }
    // At this point id still holds the id whose lookup failed, so the message names the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
