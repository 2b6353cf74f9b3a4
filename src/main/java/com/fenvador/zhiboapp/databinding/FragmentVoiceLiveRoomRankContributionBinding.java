/*
 * Binds a ConstraintLayout-rooted layout containing two TextViews, a plain View and a ViewPager2,
 * and returns them as one holder. inflate creates the view tree detached, optionally adds it to a
 * parent, then hands it to bind. bind resolves the four ids in order and throws with the first
 * missing id's resource name. Each call builds a new holder, and nothing is cached between calls.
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

public final class FragmentVoiceLiveRoomRankContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoiceLiveRoomRankContributionLeft;

  @NonNull
  public final TextView tvVoiceLiveRoomRankContributionRight;

  /**
   * Typed only as View, so callers need a cast for any widget-specific method on it.
   */
  @NonNull
  public final View vVoiceLiveRoomRankContributionTab;

  @NonNull
  public final ViewPager2 vpVoiceLiveRoomRankContribution;

  /**
   * Private, so instances exist only after bind has confirmed all four children.
   */
  private FragmentVoiceLiveRoomRankContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoiceLiveRoomRankContributionLeft,
      @NonNull TextView tvVoiceLiveRoomRankContributionRight,
      @NonNull View vVoiceLiveRoomRankContributionTab,
      @NonNull ViewPager2 vpVoiceLiveRoomRankContribution) {
    this.rootView = rootView;
    this.tvVoiceLiveRoomRankContributionLeft = tvVoiceLiveRoomRankContributionLeft;
    this.tvVoiceLiveRoomRankContributionRight = tvVoiceLiveRoomRankContributionRight;
    this.vVoiceLiveRoomRankContributionTab = vVoiceLiveRoomRankContributionTab;
    this.vpVoiceLiveRoomRankContribution = vpVoiceLiveRoomRankContribution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankContributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No-parent form: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankContributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_voice_live_room_rank_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankContributionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_voice_live_room_rank_contribution_left;
      TextView tvVoiceLiveRoomRankContributionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankContributionLeft == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_contribution_right;
      TextView tvVoiceLiveRoomRankContributionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankContributionRight == null) {
        break missingId;
      }

      // The plain View is still looked up and null-checked. Removing it from the layout breaks
      // binding just as removing a widget would.
      id = R.id.v_voice_live_room_rank_contribution_tab;
      View vVoiceLiveRoomRankContributionTab = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveRoomRankContributionTab == null) {
        break missingId;
      }

      id = R.id.vp_voice_live_room_rank_contribution;
      ViewPager2 vpVoiceLiveRoomRankContribution = ViewBindings.findChildViewById(rootView, id);
      if (vpVoiceLiveRoomRankContribution == null) {
        break missingId;
      }

      // The unchecked cast assumes the root is a ConstraintLayout, as getRoot's return type
      // requires.
      return new FragmentVoiceLiveRoomRankContributionBinding((ConstraintLayout) rootView,
          tvVoiceLiveRoomRankContributionLeft, tvVoiceLiveRoomRankContributionRight,
          vVoiceLiveRoomRankContributionTab, vpVoiceLiveRoomRankContribution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and the resolved name. For example, a missing pager yields
    // the prefix followed by the full resource name of vp_voice_live_room_rank_contribution.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
