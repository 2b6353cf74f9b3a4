/*
 * Binds the fragment_live_home layout: a RelativeLayout root with a FollowVideoLiveCountView and a
 * RefreshRecyclerView beneath it. The inflate overloads inflate that layout and delegate to bind.
 * bind resolves both ids in turn and throws, naming the first one absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.views.FollowVideoLiveCountView;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class FragmentLiveHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FollowVideoLiveCountView followLiveCount;

  @NonNull
  public final RefreshRecyclerView liveList;

  private FragmentLiveHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowVideoLiveCountView followLiveCount, @NonNull RefreshRecyclerView liveList) {
    this.rootView = rootView;
    this.followLiveCount = followLiveCount;
    this.liveList = liveList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it
    // unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.follow_live_home_list;
      // The generic lookup result is assigned to the declared type without a check. A view that
      // has this id but is of another class fails with ClassCastException here, not with the
      // missing-view error.
      FollowVideoLiveCountView followLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (followLiveCount == null) {
        break missingId;
      }

      id = R.id.rcv_live_home_list;
      RefreshRecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must also be a RelativeLayout or this cast throws.
      return new FragmentLiveHomeBinding((RelativeLayout) rootView, followLiveCount, liveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
