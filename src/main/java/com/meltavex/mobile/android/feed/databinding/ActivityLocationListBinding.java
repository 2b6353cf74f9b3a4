/*
 * Gives typed access to seven views of the activity_location_list layout, which sit under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks the views up one at a
 * time, in the same order the constructor takes them, and stops at the first absent id by throwing
 * a NullPointerException that carries that id's resource name. Callers either inflate a fresh tree
 * or bind one that is already inflated, then reach each view through the public final fields.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.R;

public final class ActivityLocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText searchLocationInput;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final ImageView locationLoading;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final CommonRecycleView locationList;

  @NonNull
  public final TextView locationCancel;

  @NonNull
  public final TextView publishSearchLocation;

  private ActivityLocationListBinding(@NonNull ConstraintLayout root,
      @NonNull EditText searchLocationInput, @NonNull ImageView clearSearchButton,
      @NonNull ImageView locationLoading, @NonNull FrameLayout searchLayout,
      @NonNull CommonRecycleView locationList, @NonNull TextView locationCancel,
      @NonNull TextView publishSearchLocation) {
    this.root = root;
    this.searchLocationInput = searchLocationInput;
    this.clearSearchButton = clearSearchButton;
    this.locationLoading = locationLoading;
    this.searchLayout = searchLayout;
    this.locationList = locationList;
    this.locationCancel = locationCancel;
    this.publishSearchLocation = publishSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from, so
    // the caller supplies them when adding the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root itself, with layout params
    // generated for parent's type, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_location_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_publish_search_location;
      // findChildViewById is generic, and its result is cast to the variable's type. A view of
      // another class under this id therefore fails with ClassCastException at this assignment
      // rather than yielding null.
      EditText searchLocationInput = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_location;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.iv_location_loading;
      ImageView locationLoading = ViewBindings.findChildViewById(rootView, id);
      if (locationLoading == null) {
        break missingId;
      }

      id = R.id.publish_search_location_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_location_list;
      CommonRecycleView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.tv_location_cancel;
      TextView locationCancel = ViewBindings.findChildViewById(rootView, id);
      if (locationCancel == null) {
        break missingId;
      }

      id = R.id.tv_publish_search_location;
      TextView publishSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (publishSearchLocation == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityLocationListBinding((ConstraintLayout) rootView, searchLocationInput,
          clearSearchButton, locationLoading, searchLayout, locationList, locationCancel,
          publishSearchLocation);
    }
    // id still holds the last id tried, which is the one that failed. For example, if the clear
    // button is absent, the message names iv_clear_search_location, only the input field has been
    // found, and the five later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
