/*
 * Binds the knapsack page layout, whose root is a ConstraintLayout, to two LinearLayouts, a
 * NestedScrollableHost and a ViewPager2. inflate reads the layout resource and hands its root to
 * bind. bind resolves four ids in order, searching each one only if every earlier one was found,
 * and then constructs the binding. The fields are set once at construction, so a binding stays
 * tied to the single view tree it was made from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvadex.renren.android.lib.base.views.NestedScrollableHost;
import com.fenvador.zhiboapp.R;

public final class VoiceLiveRoomKnapsackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  @NonNull
  public final ViewPager2 viewPager;

  private VoiceLiveRoomKnapsackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull NestedScrollableHost scrollableHost, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.indicatorLayout = indicatorLayout;
    this.scrollableHost = scrollableHost;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveRoomKnapsackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from XML are dropped until a parent later gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveRoomKnapsackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.voice_live_room_knapsack_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveRoomKnapsackFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still names the
    // view that was not found. For example, if both LinearLayouts are found but the scrollable
    // host is absent, the message names nsh_voice_live_room_knapsack_fragment.
    missingId: {
      id = R.id.ll_voice_live_room_knapsack_fragment_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_knapsack_fragment_indicator;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.nsh_voice_live_room_knapsack_fragment;
      NestedScrollableHost scrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost == null) {
        break missingId;
      }

      id = R.id.vp2_voice_live_room_knapsack_fragment;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new VoiceLiveRoomKnapsackFragmentBinding((ConstraintLayout) rootView, emptyLayout,
          indicatorLayout, scrollableHost, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
