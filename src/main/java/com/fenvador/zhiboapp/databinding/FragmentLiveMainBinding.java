/*
 * Binds the fragment_live_main layout: a ConstraintLayout root holding two ImageViews, a
 * LinearLayout, a TabLayout and a ViewPager2. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind resolves the five ids one
 * after another and builds the holder only if none is absent; otherwise it throws with the first
 * missing id's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class FragmentLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exitYoungModeLayout;

  @NonNull
  public final ImageView rankButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Field assignment happens only here, once per holder; each field keeps the view it was bound to
   * for the life of the holder.
   */
  private FragmentLiveMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exitYoungModeLayout, @NonNull ImageView rankButton,
      @NonNull ImageView searchButton, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.exitYoungModeLayout = exitYoungModeLayout;
    this.rankButton = rankButton;
    this.searchButton = searchButton;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_main, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run rank, search, exit layout, tabs, pager. If the rank ImageView is absent, id
    // still holds iv_live_main_rank at the break and the message names it, even if later views are
    // also missing.
    missingId: {
      id = R.id.iv_live_main_rank;
      ImageView rankButton = ViewBindings.findChildViewById(rootView, id);
      if (rankButton == null) {
        break missingId;
      }

      id = R.id.iv_live_main_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ll_live_main_exit_young_model;
      LinearLayout exitYoungModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitYoungModeLayout == null) {
        break missingId;
      }

      id = R.id.tb_live_main;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_live_main;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound root is of another
      // type.
      return new FragmentLiveMainBinding((ConstraintLayout) rootView, exitYoungModeLayout,
          rankButton, searchButton, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name for the failing id, so a mismatch between this
    // class and the layout shows which view to add or rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
