/*
 * Holds typed references to the root ConstraintLayout, a TabLayout and a ViewPager2 of the
 * activity_live_rank layout. Either inflate overload loads that layout and passes its root to
 * bind, which looks up the two children by id, tab first, and throws a NullPointerException naming
 * the first id it cannot find. On success the caller reaches the tree through getRoot() and the
 * two public fields.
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

public final class ActivityLiveRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlActivityLiveRankTab;

  @NonNull
  public final ViewPager2 vpActivityLiveRankVp2;

  /**
   * Private, so every instance comes from bind after both views have been found.
   */
  private ActivityLiveRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlActivityLiveRankTab, @NonNull ViewPager2 vpActivityLiveRankVp2) {
    this.rootView = rootView;
    this.tlActivityLiveRankTab = tlActivityLiveRankTab;
    this.vpActivityLiveRankVp2 = vpActivityLiveRankVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attaching is done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tl_activity_live_rank_tab;
      TabLayout tlActivityLiveRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tlActivityLiveRankTab == null) {
        break missingId;
      }

      id = R.id.vp_activity_live_rank_vp2;
      ViewPager2 vpActivityLiveRankVp2 = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityLiveRankVp2 == null) {
        break missingId;
      }

      return new ActivityLiveRankBinding((ConstraintLayout) rootView, tlActivityLiveRankTab,
          vpActivityLiveRankVp2);
    }
    // id holds the last lookup tried, so if the tab is found but the pager is not, the message
    // names the pager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
