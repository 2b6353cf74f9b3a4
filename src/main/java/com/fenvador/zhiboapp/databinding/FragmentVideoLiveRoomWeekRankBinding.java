/*
 * Binds a ConstraintLayout-rooted layout holding an ImageView, an empty-state LinearLayout, two
 * RecyclerViews and a title TextView, and exposes each as a non-null public field. Callers get an
 * instance from either inflate overload, or from bind on an already inflated view. All paths
 * converge on bind, which checks the five ids in declaration order. The instance holds only view
 * references and adds no behavior beyond getRoot.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class FragmentVideoLiveRoomWeekRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFragVideoLiveRoomWeekRankQa;

  @NonNull
  public final LinearLayout llFragmentVideoLiveWeekRankEmpty;

  /**
   * Both RecyclerViews are separate children with distinct ids. This one and
   * rvFragVideoLiveRoomWeekRankAll must each exist for binding to succeed.
   */
  @NonNull
  public final RecyclerView rvFragVideoLiveRoomWeekRank4;

  @NonNull
  public final RecyclerView rvFragVideoLiveRoomWeekRankAll;

  @NonNull
  public final TextView tvFragVideoLiveRoomWeekRankAllTitle;

  /**
   * Two parameters are both RecyclerView, so swapping them in bind's constructor call would still
   * compile. Keep the argument order aligned with the fields.
   */
  private FragmentVideoLiveRoomWeekRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFragVideoLiveRoomWeekRankQa,
      @NonNull LinearLayout llFragmentVideoLiveWeekRankEmpty,
      @NonNull RecyclerView rvFragVideoLiveRoomWeekRank4,
      @NonNull RecyclerView rvFragVideoLiveRoomWeekRankAll,
      @NonNull TextView tvFragVideoLiveRoomWeekRankAllTitle) {
    this.rootView = rootView;
    this.ivFragVideoLiveRoomWeekRankQa = ivFragVideoLiveRoomWeekRankQa;
    this.llFragmentVideoLiveWeekRankEmpty = llFragmentVideoLiveWeekRankEmpty;
    this.rvFragVideoLiveRoomWeekRank4 = rvFragVideoLiveRoomWeekRank4;
    this.rvFragVideoLiveRoomWeekRankAll = rvFragVideoLiveRoomWeekRankAll;
    this.tvFragVideoLiveRoomWeekRankAllTitle = tvFragVideoLiveRoomWeekRankAllTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLiveRoomWeekRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLiveRoomWeekRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it.
    View root = inflater.inflate(R.layout.fragment_video_live_room_week_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLiveRoomWeekRankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed sequence, so when several ids are absent only the earliest is named.
    // For example, missing both the LinearLayout and the title TextView reports the LinearLayout's
    // id.
    missingId: {
      id = R.id.iv_frag_video_live_room_week_rank_qa;
      ImageView ivFragVideoLiveRoomWeekRankQa = ViewBindings.findChildViewById(rootView, id);
      if (ivFragVideoLiveRoomWeekRankQa == null) {
        break missingId;
      }

      id = R.id.ll_fragment_video_live_week_rank_empty;
      LinearLayout llFragmentVideoLiveWeekRankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentVideoLiveWeekRankEmpty == null) {
        break missingId;
      }

      id = R.id.rv_frag_video_live_room_week_rank_4;
      RecyclerView rvFragVideoLiveRoomWeekRank4 = ViewBindings.findChildViewById(rootView, id);
      if (rvFragVideoLiveRoomWeekRank4 == null) {
        break missingId;
      }

      id = R.id.rv_frag_video_live_room_week_rank_all;
      RecyclerView rvFragVideoLiveRoomWeekRankAll = ViewBindings.findChildViewById(rootView, id);
      if (rvFragVideoLiveRoomWeekRankAll == null) {
        break missingId;
      }

      id = R.id.tv_frag_video_live_room_week_rank_all_title;
      TextView tvFragVideoLiveRoomWeekRankAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragVideoLiveRoomWeekRankAllTitle == null) {
        break missingId;
      }

      return new FragmentVideoLiveRoomWeekRankBinding((ConstraintLayout) rootView,
          ivFragVideoLiveRoomWeekRankQa, llFragmentVideoLiveWeekRankEmpty,
          rvFragVideoLiveRoomWeekRank4, rvFragVideoLiveRoomWeekRankAll,
          tvFragVideoLiveRoomWeekRankAllTitle);
    }
    // Reached only through break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
