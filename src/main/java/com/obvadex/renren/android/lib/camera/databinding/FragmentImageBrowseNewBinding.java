/*
 * Binds the fragment_image_browse_new layout into final fields: an ImageEditView, a PhotoView
 * cover, a play ImageView, a ProgressBar and a VideoView. Both inflate methods end in bind, and
 * callers that already have an inflated root can call bind directly. bind resolves every child by
 * id before it constructs anything. An instance therefore exists only when all five views were
 * found and the root is a ConstraintLayout; otherwise bind throws.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.ImageEditView;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageBrowseNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageEditView ievImageBrowseFragment;

  @NonNull
  public final PhotoView ivImageBrowseVideoCover;

  @NonNull
  public final ImageView ivImageBrowseVideoPlay;

  @NonNull
  public final ProgressBar pbImageBrowse;

  @NonNull
  public final VideoView vvImageBrowseVideo;

  private FragmentImageBrowseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageEditView ievImageBrowseFragment, @NonNull PhotoView ivImageBrowseVideoCover,
      @NonNull ImageView ivImageBrowseVideoPlay, @NonNull ProgressBar pbImageBrowse,
      @NonNull VideoView vvImageBrowseVideo) {
    this.rootView = rootView;
    this.ievImageBrowseFragment = ievImageBrowseFragment;
    this.ivImageBrowseVideoCover = ivImageBrowseVideoCover;
    this.ivImageBrowseVideoPlay = ivImageBrowseVideoPlay;
    this.pbImageBrowse = pbImageBrowse;
    this.vvImageBrowseVideo = vvImageBrowseVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBrowseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBrowseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // happens in the step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_browse_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBrowseNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing at the throw with
    // id still set to the view that was not found. For example, if only the VideoView is absent,
    // the message names vv_image_browse_video.
    missingId: {
      id = R.id.iev_image_browse_fragment;
      ImageEditView ievImageBrowseFragment = ViewBindings.findChildViewById(rootView, id);
      if (ievImageBrowseFragment == null) {
        break missingId;
      }

      id = R.id.iv_image_browse_video_cover;
      PhotoView ivImageBrowseVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBrowseVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_image_browse_video_play;
      ImageView ivImageBrowseVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBrowseVideoPlay == null) {
        break missingId;
      }

      id = R.id.pb_image_browse;
      ProgressBar pbImageBrowse = ViewBindings.findChildViewById(rootView, id);
      if (pbImageBrowse == null) {
        break missingId;
      }

      id = R.id.vv_image_browse_video;
      VideoView vvImageBrowseVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvImageBrowseVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new FragmentImageBrowseNewBinding((ConstraintLayout) rootView, ievImageBrowseFragment,
          ivImageBrowseVideoCover, ivImageBrowseVideoPlay, pbImageBrowse, vvImageBrowseVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
