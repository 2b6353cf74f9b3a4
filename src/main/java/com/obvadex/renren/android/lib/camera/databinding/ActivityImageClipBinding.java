/*
 * Wraps the activity_image_clip layout so callers reach its image preview and its included bottom
 * clip panel as typed fields instead of by id lookups. Both inflate overloads end in bind, which
 * looks up each required view in a fixed order and binds the included panel through that panel's
 * own binding class. Only then does it build the instance. A layout lacking either view makes bind
 * throw, naming the first one not found.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.ImageEditView;

public final class ActivityImageClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageEditView ievImageClipPreview;

  @NonNull
  public final IncludeImageEditBottomClipBinding includeImageEditBottomClip;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ActivityImageClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageEditView ievImageClipPreview,
      @NonNull IncludeImageEditBottomClipBinding includeImageEditBottomClip) {
    this.rootView = rootView;
    this.ievImageClipPreview = ievImageClipPreview;
    this.includeImageEditBottomClip = includeImageEditBottomClip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it; the
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_image_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageClipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. With the preview present but the
    // include absent, id holds include_image_edit_bottom_clip when the break happens.
    missingId: {
      id = R.id.iev_image_clip_preview;
      ImageEditView ievImageClipPreview = ViewBindings.findChildViewById(rootView, id);
      if (ievImageClipPreview == null) {
        break missingId;
      }

      id = R.id.include_image_edit_bottom_clip;
      View includeImageEditBottomClip = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomClip == null) {
        break missingId;
      }
      IncludeImageEditBottomClipBinding binding_includeImageEditBottomClip = IncludeImageEditBottomClipBinding.bind(includeImageEditBottomClip);

      return new ActivityImageClipBinding((ConstraintLayout) rootView, ievImageClipPreview,
          binding_includeImageEditBottomClip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
