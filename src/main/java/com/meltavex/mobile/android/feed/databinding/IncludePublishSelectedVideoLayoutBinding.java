/*
 * Wraps the include_publish_selected_video_layout tree, a ConstraintLayout root with a cover
 * ImageView and a delete TextView, in one object. Both inflate overloads end in bind, which
 * resolves each child by id and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class IncludePublishSelectedVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublishSelectedVideoCover;

  @NonNull
  public final TextView tvPublishSelectedVideoDelete;

  private IncludePublishSelectedVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublishSelectedVideoCover,
      @NonNull TextView tvPublishSelectedVideoDelete) {
    this.rootView = rootView;
    this.ivPublishSelectedVideoCover = ivPublishSelectedVideoCover;
    this.tvPublishSelectedVideoDelete = tvPublishSelectedVideoDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishSelectedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishSelectedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root. Passing false makes
    // inflate return that root instead of parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_publish_selected_video_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishSelectedVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was absent.
      id = R.id.iv_publish_selected_video_cover;
      ImageView ivPublishSelectedVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishSelectedVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_publish_selected_video_delete;
      TextView tvPublishSelectedVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSelectedVideoDelete == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludePublishSelectedVideoLayoutBinding((ConstraintLayout) rootView,
          ivPublishSelectedVideoCover, tvPublishSelectedVideoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
