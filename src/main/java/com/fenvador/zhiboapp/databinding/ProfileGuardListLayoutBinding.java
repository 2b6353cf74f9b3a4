/*
 * Binds profile_guard_list_layout, a FrameLayout root with one required ScrollOverListView.
 * inflate creates the tree and calls bind, which finds the list by the guard_list ID and either
 * returns the binding or throws naming the ID it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class ProfileGuardListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollOverListView guardList;

  private ProfileGuardListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollOverListView guardList) {
    this.rootView = rootView;
    this.guardList = guardList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGuardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileGuardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the result is the layout root. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_guard_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGuardListLayoutBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to guard_list for the
    // error message below.
    missingId: {
      id = R.id.guard_list;
      ScrollOverListView guardList = ViewBindings.findChildViewById(rootView, id);
      if (guardList == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ProfileGuardListLayoutBinding((FrameLayout) rootView, guardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
