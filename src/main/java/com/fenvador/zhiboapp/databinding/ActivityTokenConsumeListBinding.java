/*
 * Binds the activity_token_consume_list layout: a TabLayout, a plain View and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which finds the three ids
 * in order and throws a NullPointerException naming the first absent one instead of returning a
 * partly filled binding.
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

public final class ActivityTokenConsumeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vTokenConsumeList;

  /**
   * The binding only exposes the pager; it sets no adapter and does not link tabLayout to its
   * pages.
   */
  @NonNull
  public final ViewPager2 vpTokConsumeList;

  private ActivityTokenConsumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View vTokenConsumeList,
      @NonNull ViewPager2 vpTokConsumeList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vTokenConsumeList = vTokenConsumeList;
    this.vpTokConsumeList = vpTokConsumeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_token_consume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenConsumeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, so the root cannot stand in
      // for any of these ids.
      id = R.id.tl_token_consume_list;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_token_consume_list;
      View vTokenConsumeList = ViewBindings.findChildViewById(rootView, id);
      if (vTokenConsumeList == null) {
        break missingId;
      }

      id = R.id.vp_token_consume_list;
      ViewPager2 vpTokConsumeList = ViewBindings.findChildViewById(rootView, id);
      if (vpTokConsumeList == null) {
        break missingId;
      }

      // The cast happens last, so a non-ConstraintLayout root with every id present still throws
      // ClassCastException.
      return new ActivityTokenConsumeListBinding((ConstraintLayout) rootView, tabLayout,
          vTokenConsumeList, vpTokConsumeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
