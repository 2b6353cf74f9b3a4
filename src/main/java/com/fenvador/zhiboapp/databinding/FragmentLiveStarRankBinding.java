/*
 * Binds the fragment_live_star_rank layout: a ConstraintLayout root with two ImageViews, a plain
 * View, a TabLayout and a ViewPager2. The inflate overloads inflate the layout and hand it to
 * bind. bind looks up the five ids in turn and throws, naming the first one not found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class FragmentLiveStarRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBackground;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView tabBackground;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentLiveStarRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBackground, @NonNull View middleDivider, @NonNull ViewPager2 pager,
      @NonNull ImageView tabBackground, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.middleDivider = middleDivider;
    this.pager = pager;
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params from the parent's type while leaving
    // attachment to the branch below.
    View root = inflater.inflate(R.layout.fragment_live_star_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStarRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fragment_star_rank_tab_bg;
      ImageView tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tl_fragment_star_rank_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_fragment_star_rank_bg;
      // The view with this id is bound as an ImageView; if the layout gives that id to a
      // non-ImageView, the assignment throws ClassCastException rather than reaching the
      // missing-view path.
      ImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.v_fragment_star_rank_midd;
      // Any view class with this id satisfies the lookup, since the target type is View.
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.vp_fragment_star_rank_viewpager2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentLiveStarRankBinding((ConstraintLayout) rootView, headerBackground,
          middleDivider, pager, tabBackground, tabLayout);
    }
    // Converts the leftover id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
