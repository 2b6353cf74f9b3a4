/*
 * Binds gift_ranking_layout: a FrameLayout root holding a divider View, an HListView of tabs and a
 * ViewPager. Both inflate overloads inflate the layout and call bind. bind looks the three
 * children up in that order and throws, naming the first absent id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.friends.at.view.HListView;

public final class GiftRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as plain View, so any view under ranking_tab_below_divider is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HListView tabListView;

  @NonNull
  public final ViewPager viewPager;

  private GiftRankingLayoutBinding(@NonNull FrameLayout root, @NonNull View divider,
      @NonNull HListView tabListView, @NonNull ViewPager viewPager) {
    this.root = root;
    this.divider = divider;
    this.tabListView = tabListView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; a true attachToParent adds the view afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.gift_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    int id;
    missingId: {
      id = R.id.ranking_tab_below_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ranking_tab_list_view;
      // If the view under ranking_tab_list_view is not an HListView, the assignment throws
      // ClassCastException rather than the missing-view error.
      HListView tabListView = ViewBindings.findChildViewById(rootView, id);
      if (tabListView == null) {
        break missingId;
      }

      id = R.id.ranking_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GiftRankingLayoutBinding((FrameLayout) rootView, divider, tabListView, viewPager);
    }
    // For example, with the divider present but ranking_tab_list_view absent, the break leaves id
    // at that value and the message names it; ranking_view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
