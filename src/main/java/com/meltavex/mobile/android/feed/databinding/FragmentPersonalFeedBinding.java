/*
 * Binds fragment_personal_feed, whose whole layout is one CommonRecycleView, so rootView and
 * recycler are the same object. bind does no ID lookup; it only checks for null and casts.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.R;

public final class FragmentPersonalFeedBinding implements ViewBinding {
  @NonNull
  private final CommonRecycleView rootView;

  /**
   * Same reference as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final CommonRecycleView recycler;

  private FragmentPersonalFeedBinding(@NonNull CommonRecycleView rootView,
      @NonNull CommonRecycleView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CommonRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_personal_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalFeedBinding bind(@NonNull View rootView) {
    // A null argument fails with the message "rootView" instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not a CommonRecycleView throws ClassCastException here.
    CommonRecycleView recycler = (CommonRecycleView) rootView;

    return new FragmentPersonalFeedBinding((CommonRecycleView) rootView, recycler);
  }
}
