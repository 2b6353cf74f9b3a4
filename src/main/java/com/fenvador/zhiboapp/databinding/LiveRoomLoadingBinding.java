/*
 * Holds only the ConstraintLayout root of the live_room_loading layout. bind does no child
 * lookups, just a null check and a cast, and inflate feeds it the freshly inflated view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class LiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveRoomLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomLoadingBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check bind would return a binding whose
    // getRoot is null; here a null root throws NullPointerException with the message "rootView"
    // instead. A non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveRoomLoadingBinding((ConstraintLayout) rootView);
  }
}
