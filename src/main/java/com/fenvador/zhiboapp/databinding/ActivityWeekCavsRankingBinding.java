/*
 * Gives typed access to the weekly ranking screen: a shared title include, an empty-state layout,
 * two recycler lists, a title text and a title background. Inflate loads the layout and hands its
 * root to bind. Bind finds each child by id in a fixed order, wraps the title include in its own
 * binding, and builds the object only when all six are present. Any missing child ends binding
 * with a NullPointerException naming that id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.databinding.CommonTitleLayoutBinding;
import com.fenvador.zhiboapp.R;

public final class ActivityWeekCavsRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rankAllList;

  @NonNull
  public final TextView allRankTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rankFourList;

  /**
   * Wraps the view found under include_title; that include's children are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final View titleBg;

  /**
   * Bind passes its arguments in this order, not in the field order, so the two must change
   * together.
   */
  private ActivityWeekCavsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView rankFourList, @NonNull RecyclerView rankAllList,
      @NonNull TextView allRankTitle, @NonNull View titleBg) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.emptyLayout = emptyLayout;
    this.rankFourList = rankFourList;
    this.rankAllList = rankAllList;
    this.allRankTitle = allRankTitle;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekCavsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekCavsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself. When attachToParent
    // is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_week_cavs_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekCavsRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order only affects which id the error names. With both the title include and the empty
    // layout absent, the block is left at the first check and include_title is reported.
    missingId: {
      id = R.id.include_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even if a later
      // view turns out to be missing and the whole bind then throws.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.ll_activity_cavs_rank_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcv_activity_cavs_rank_4;
      RecyclerView rankFourList = ViewBindings.findChildViewById(rootView, id);
      if (rankFourList == null) {
        break missingId;
      }

      id = R.id.rcv_activity_cavs_rank_all;
      RecyclerView rankAllList = ViewBindings.findChildViewById(rootView, id);
      if (rankAllList == null) {
        break missingId;
      }

      id = R.id.tv_activity_cavs_rank_all_title;
      TextView allRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (allRankTitle == null) {
        break missingId;
      }

      id = R.id.v_cavs_rank_activity_bg_title;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityWeekCavsRankingBinding((ConstraintLayout) rootView, binding_titleLayout,
          emptyLayout, rankFourList, rankAllList, allRankTitle, titleBg);
    }
    // The name comes from the last id assigned before the break, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
