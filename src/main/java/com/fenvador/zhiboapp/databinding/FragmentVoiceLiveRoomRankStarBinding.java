/*
 * Ties the rank-star layout to typed fields. inflate builds the tree from
 * R.layout.fragment_voice_live_room_rank_star and hands its root to bind. bind finds two text
 * views, a tab view and a ViewPager2 by id, and keeps them with the root in one immutable
 * instance. A layout lacking any of the four ids makes bind throw a NullPointerException naming
 * that id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvador.zhiboapp.R;

public final class FragmentVoiceLiveRoomRankStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVoiceLiveRoomRankStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull View vTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vTab = vTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes. The next
    // line does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_live_room_rank_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankStarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, so lookups run in the order below and only
    // the first missing id is reported.
    missingId: {
      id = R.id.tv_voice_live_room_rank_star_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_star_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_voice_live_room_rank_star_tab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.vp_voice_live_room_rank_star;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentVoiceLiveRoomRankStarBinding((ConstraintLayout) rootView, tvLeft, tvRight,
          vTab, viewPager);
    }
    // For example, if only the tab view is absent, id still holds
    // R.id.v_voice_live_room_rank_star_tab, which getResourceName renders as its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
