/*
 * Binds the include_image_edit_bottom_mosaic layout, a ConstraintLayout with back, blur, mosaic,
 * reset and save ImageViews plus a plain spacer View. bind takes the root itself as
 * clImageEditBottomMosaic and finds the six children by id one after another. It constructs the
 * binding only when every one is present. IncludeImageEditBottomClipMosaicPaintBinding calls this
 * bind on the included mosaic view it finds, so a child missing here surfaces as that outer bind's
 * failure.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class IncludeImageEditBottomMosaicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageEditBottomMosaic;

  @NonNull
  public final ImageView ivImageEditBottomMosaicBack;

  @NonNull
  public final ImageView ivImageEditBottomMosaicBlur;

  @NonNull
  public final ImageView ivImageEditBottomMosaicMosaic;

  @NonNull
  public final ImageView ivImageEditBottomMosaicReset;

  @NonNull
  public final ImageView ivImageEditBottomMosaicSave;

  @NonNull
  public final View vImageEditBottomMosaicSpace;

  private IncludeImageEditBottomMosaicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageEditBottomMosaic,
      @NonNull ImageView ivImageEditBottomMosaicBack,
      @NonNull ImageView ivImageEditBottomMosaicBlur,
      @NonNull ImageView ivImageEditBottomMosaicMosaic,
      @NonNull ImageView ivImageEditBottomMosaicReset,
      @NonNull ImageView ivImageEditBottomMosaicSave, @NonNull View vImageEditBottomMosaicSpace) {
    this.rootView = rootView;
    this.clImageEditBottomMosaic = clImageEditBottomMosaic;
    this.ivImageEditBottomMosaicBack = ivImageEditBottomMosaicBack;
    this.ivImageEditBottomMosaicBlur = ivImageEditBottomMosaicBlur;
    this.ivImageEditBottomMosaicMosaic = ivImageEditBottomMosaicMosaic;
    this.ivImageEditBottomMosaicReset = ivImageEditBottomMosaicReset;
    this.ivImageEditBottomMosaicSave = ivImageEditBottomMosaicSave;
    this.vImageEditBottomMosaicSpace = vImageEditBottomMosaicSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageEditBottomMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageEditBottomMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent below only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_image_edit_bottom_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageEditBottomMosaicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // Cast before the lookups: a root of another type fails with ClassCastException, not the
      // missing-view error.
      ConstraintLayout clImageEditBottomMosaic = (ConstraintLayout) rootView;

      // Lookups run in field order, so the first absent view wins. With back present and blur
      // absent, id holds iv_image_edit_bottom_mosaic_blur when the block is left, and the
      // remaining four are never searched.
      id = R.id.iv_image_edit_bottom_mosaic_back;
      ImageView ivImageEditBottomMosaicBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomMosaicBack == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_mosaic_blur;
      ImageView ivImageEditBottomMosaicBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomMosaicBlur == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_mosaic_mosaic;
      ImageView ivImageEditBottomMosaicMosaic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomMosaicMosaic == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_mosaic_reset;
      ImageView ivImageEditBottomMosaicReset = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomMosaicReset == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_mosaic_save;
      ImageView ivImageEditBottomMosaicSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomMosaicSave == null) {
        break missingId;
      }

      // The spacer is required like every other child, so removing it from the layout makes bind
      // throw.
      id = R.id.v_image_edit_bottom_mosaic_space;
      View vImageEditBottomMosaicSpace = ViewBindings.findChildViewById(rootView, id);
      if (vImageEditBottomMosaicSpace == null) {
        break missingId;
      }

      return new IncludeImageEditBottomMosaicBinding((ConstraintLayout) rootView,
          clImageEditBottomMosaic, ivImageEditBottomMosaicBack, ivImageEditBottomMosaicBlur,
          ivImageEditBottomMosaicMosaic, ivImageEditBottomMosaicReset, ivImageEditBottomMosaicSave,
          vImageEditBottomMosaicSpace);
    }
    // The message joins the fixed prefix with the full resource name of the failing id.
    // getResourceName throws Resources.NotFoundException instead if the id is not known to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
