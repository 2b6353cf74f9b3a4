/*
 * Binds the include_image_edit_bottom_clip layout: a ConstraintLayout root with back and save
 * ImageViews and reset and route TextViews. bind treats the root itself as clImageEditBottomClip,
 * then finds the four children by id in a fixed order. It returns a binding only if all four are
 * present. IncludeImageEditBottomClipMosaicPaintBinding reuses this bind on the included view it
 * finds, so the same cast and lookup rules apply there.
 */
package com.obvadex.renren.android.lib.camera.databinding;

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

import com.obvadex.renren.android.lib.camera.R;

public final class IncludeImageEditBottomClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout clImageEditBottomClip;

  @NonNull
  public final ImageView ivImageEditBottomClipBack;

  @NonNull
  public final ImageView ivImageEditBottomClipSave;

  @NonNull
  public final TextView tvImageEditBottomClipReset;

  @NonNull
  public final TextView tvImageEditBottomClipRoute;

  private IncludeImageEditBottomClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageEditBottomClip, @NonNull ImageView ivImageEditBottomClipBack,
      @NonNull ImageView ivImageEditBottomClipSave, @NonNull TextView tvImageEditBottomClipReset,
      @NonNull TextView tvImageEditBottomClipRoute) {
    this.rootView = rootView;
    this.clImageEditBottomClip = clImageEditBottomClip;
    this.ivImageEditBottomClipBack = ivImageEditBottomClipBack;
    this.ivImageEditBottomClipSave = ivImageEditBottomClipSave;
    this.tvImageEditBottomClipReset = tvImageEditBottomClipReset;
    this.tvImageEditBottomClipRoute = tvImageEditBottomClipRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageEditBottomClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageEditBottomClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root for that container. The
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_image_edit_bottom_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageEditBottomClipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clImageEditBottomClip = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported. With both save and route absent,
      // the block stops at save, so the message names iv_image_edit_bottom_clip_save and route is
      // never checked.
      id = R.id.iv_image_edit_bottom_clip_back;
      ImageView ivImageEditBottomClipBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomClipBack == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_clip_save;
      ImageView ivImageEditBottomClipSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomClipSave == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_clip_reset;
      TextView tvImageEditBottomClipReset = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomClipReset == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_clip_route;
      TextView tvImageEditBottomClipRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomClipRoute == null) {
        break missingId;
      }

      return new IncludeImageEditBottomClipBinding((ConstraintLayout) rootView, clImageEditBottomClip,
          ivImageEditBottomClipBack, ivImageEditBottomClipSave, tvImageEditBottomClipReset,
          tvImageEditBottomClipRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
