/*
 * Binds the include_camera_bottom_check_type layout, a ConstraintLayout root holding two TextViews
 * for image and video, into final fields. Both inflate methods end in bind, which finds each
 * TextView by id and builds the binding only when both exist.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class IncludeCameraBottomCheckTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCameraCheckImage;

  @NonNull
  public final TextView tvCameraCheckVideo;

  private IncludeCameraBottomCheckTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCameraCheckImage, @NonNull TextView tvCameraCheckVideo) {
    this.rootView = rootView;
    this.tvCameraCheckImage = tvCameraCheckImage;
    this.tvCameraCheckVideo = tvCameraCheckVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCameraBottomCheckTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCameraBottomCheckTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.include_camera_bottom_check_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCameraBottomCheckTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The lookups run in field order, image first. If tv_camera_check_image is absent, the video
    // lookup never runs and the error names the image view.
    missingId: {
      id = R.id.tv_camera_check_image;
      TextView tvCameraCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCheckImage == null) {
        break missingId;
      }

      id = R.id.tv_camera_check_video;
      TextView tvCameraCheckVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCheckVideo == null) {
        break missingId;
      }

      return new IncludeCameraBottomCheckTypeBinding((ConstraintLayout) rootView, tvCameraCheckImage,
          tvCameraCheckVideo);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
