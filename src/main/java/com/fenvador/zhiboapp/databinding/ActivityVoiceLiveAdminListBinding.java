/*
 * Wraps the activity_voice_live_admin_list layout, whose root is itself the only bound view, a
 * RecyclerView. inflate builds the layout and passes its root to bind, which casts it. list and
 * getRoot() both return that same object.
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

public final class ActivityVoiceLiveAdminListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ActivityVoiceLiveAdminListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceLiveAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the details binding: parent only supplies layout params, and attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_live_admin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceLiveAdminListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would silently hold null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup, because the root itself is the list; a root of any other type throws
    // ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new ActivityVoiceLiveAdminListBinding((RecyclerView) rootView, list);
  }
}
