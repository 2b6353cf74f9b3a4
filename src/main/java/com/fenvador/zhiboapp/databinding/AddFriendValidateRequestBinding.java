/*
 * Gives typed access to the friend-request validation layout: a cancel layout and a text input
 * under a FrameLayout root, which is also exposed as the container field. Inflate loads the layout
 * and hands the root to bind. Bind looks up the two children by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class AddFriendValidateRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes the root directly instead of searching for
   * it by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final EditText requestInput;

  private AddFriendValidateRequestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout cancelLayout,
      @NonNull EditText requestInput) {
    this.rootView = rootView;
    this.container = container;
    this.cancelLayout = cancelLayout;
    this.requestInput = requestInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendValidateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendValidateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root comes back; when attachToParent is true it is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.add_friend_validate_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendValidateRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing, the cancel layout's id is reported, because it is checked
      // first.
      id = R.id.add_friend_validate_request_cancel;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.et_add_friend_validate_request;
      EditText requestInput = ViewBindings.findChildViewById(rootView, id);
      if (requestInput == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      return new AddFriendValidateRequestBinding((FrameLayout) rootView, container, cancelLayout,
          requestInput);
    }
    // id is whichever lookup failed last; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
