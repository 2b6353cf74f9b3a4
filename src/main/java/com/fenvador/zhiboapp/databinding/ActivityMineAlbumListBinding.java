/*
 * Wraps an album-list layout whose root is itself a RecyclerView. bind does no ID lookups: it
 * null-checks the root, casts it, and stores the same instance as both rootView and recyclerView.
 * inflate loads R.layout.activity_mine_album_list and can attach it to a parent before binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class ActivityMineAlbumListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView that getRoot() returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMineAlbumListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent contributes layout params only. Attaching happens in the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAlbumListBinding bind(@NonNull View rootView) {
    // Null input gives NullPointerException "rootView" rather than a failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type makes this cast throw ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityMineAlbumListBinding((RecyclerView) rootView, recyclerView);
  }
}
