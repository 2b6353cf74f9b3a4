/*
 * Binds the fragment_live_star_rank_week layout: a ConstraintLayout root with a TabLayout and a
 * ViewPager2 beneath it. The inflate overloads inflate that layout and pass it to bind. bind
 * returns a holder only when both ids resolve and otherwise throws with the missing one's name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class FragmentLiveStarRankWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout giftTabLayout;

  @NonNull
  public final ViewPager2 pager;

  private FragmentLiveStarRankWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout giftTabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.giftTabLayout = giftTabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStarRankWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStarRankWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_star_rank_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStarRankWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The tab layout is checked first. If both views are absent, the error names
    // tl_fragment_live_star_rank_week_gift_tab, since id holds that value at the break.
    missingId: {
      id = R.id.tl_fragment_live_star_rank_week_gift_tab;
      TabLayout giftTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_fragment_live_star_rank_week_viewpager2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentLiveStarRankWeekBinding((ConstraintLayout) rootView, giftTabLayout, pager);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
