/*
 * Wraps an album-details layout whose root view is itself a CommonRecycleView, so there are no
 * child lookups. bind only checks for null and casts the root. rootView and recyclerView end up as
 * the same object. inflate loads R.layout.activity_mine_album_details and can attach it to a
 * parent before binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.fenvador.zhiboapp.R;

public final class ActivityMineAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final CommonRecycleView rootView;

  /**
   * Same instance as rootView. Both are set from the single cast root in bind.
   */
  @NonNull
  public final CommonRecycleView recyclerView;

  private ActivityMineAlbumDetailsBinding(@NonNull CommonRecycleView rootView,
      @NonNull CommonRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CommonRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAlbumDetailsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". There is no ID lookup
    // that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CommonRecycleView.
    CommonRecycleView recyclerView = (CommonRecycleView) rootView;

    return new ActivityMineAlbumDetailsBinding((CommonRecycleView) rootView, recyclerView);
  }
}
