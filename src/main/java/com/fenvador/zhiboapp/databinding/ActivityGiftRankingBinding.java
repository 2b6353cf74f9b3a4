/*
 * Binds the gift ranking screen. inflate builds the tree and passes it to bind, which finds an
 * included title block, an empty-state LinearLayout and a RefreshRecyclerView, then stores them
 * with the ConstraintLayout root. The title is exposed as its own nested binding rather than as a
 * raw view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.databinding.CommonTitleLayoutBinding;
import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityGiftRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included title view, built by CommonTitleLayoutBinding.bind from the
   * view found under include_title.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivityGiftRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With an include tag, this id sits on the included layout's root view, and that view is
      // what the nested bind below receives.
      id = R.id.include_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.ll_activity_gift_rank_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcv_activity_gift_rank_list;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a wrong root type is detected
      // last, as a ClassCastException.
      return new ActivityGiftRankingBinding((ConstraintLayout) rootView, binding_titleLayout,
          emptyLayout, recyclerView);
    }
    // id holds whichever lookup broke out, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
