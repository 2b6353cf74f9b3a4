/*
 * Wraps the monthly gift statistics layout. bind finds one RefreshRecyclerView by ID under a
 * ConstraintLayout root. inflate loads R.layout.activity_month_gift_statistics, can attach it to a
 * parent, and delegates to bind. If the list is missing, bind throws NullPointerException naming
 * its ID. Otherwise the root and list are stored in fields for the caller.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityMonthGiftStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView list;

  private ActivityMonthGiftStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthGiftStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthGiftStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_month_gift_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthGiftStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means rv_activity_month_gift_statistics_list was
    // not found.
    missingId: {
      id = R.id.rv_activity_month_gift_statistics_list;
      RefreshRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a wrong root type throws
      // ClassCastException here.
      return new ActivityMonthGiftStatisticsBinding((ConstraintLayout) rootView, list);
    }
    // getResourceName converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
