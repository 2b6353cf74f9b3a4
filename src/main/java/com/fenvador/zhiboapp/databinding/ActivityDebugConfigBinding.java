/*
 * Binds the activity_debug_config layout, whose root is itself the RecyclerView, so no child
 * lookups are needed.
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

public final class ActivityDebugConfigBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; both fields hold the inflated root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDebugConfigBinding(@NonNull RecyclerView rootView,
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
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RecyclerView root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_debug_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugConfigBinding bind(@NonNull View rootView) {
    // Checked by hand because, with no child lookups, nothing else here would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view; a root that is not a RecyclerView fails here with
    // ClassCastException.
    return new ActivityDebugConfigBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
