/*
 * Wraps the activity_image_edit layout, exposing its image preview, its back, save and delete
 * controls, its tag tip, its bottom bar and two included bottom panels as typed fields. Callers
 * inflate the layout or pass an existing root to bind. bind checks the eight required views one by
 * one and binds each included panel with that panel's own binding class as soon as its root is
 * found. It throws, naming the first view not found, so a returned binding always holds every
 * view.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.ImageEditView;

public final class ActivityImageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageEditView ievImageEditPreview;

  @NonNull
  public final IncludeImageEditBottomClipMosaicPaintBinding includeImageEditBottomClipMosaicPaint;

  @NonNull
  public final IncludeImageEditBottomCommonBinding includeImageEditBottomCommon;

  @NonNull
  public final ImageView ivEditImageBottomIsDelete;

  @NonNull
  public final ImageView ivImageEditBack;

  @NonNull
  public final TextView ivImageEditSave;

  @NonNull
  public final LinearLayout llImageEditTagTip;

  @NonNull
  public final RelativeLayout rlEditImageBottom;

  private ActivityImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageEditView ievImageEditPreview,
      @NonNull IncludeImageEditBottomClipMosaicPaintBinding includeImageEditBottomClipMosaicPaint,
      @NonNull IncludeImageEditBottomCommonBinding includeImageEditBottomCommon,
      @NonNull ImageView ivEditImageBottomIsDelete, @NonNull ImageView ivImageEditBack,
      @NonNull TextView ivImageEditSave, @NonNull LinearLayout llImageEditTagTip,
      @NonNull RelativeLayout rlEditImageBottom) {
    this.rootView = rootView;
    this.ievImageEditPreview = ievImageEditPreview;
    this.includeImageEditBottomClipMosaicPaint = includeImageEditBottomClipMosaicPaint;
    this.includeImageEditBottomCommon = includeImageEditBottomCommon;
    this.ivEditImageBottomIsDelete = ivEditImageBottomIsDelete;
    this.ivImageEditBack = ivImageEditBack;
    this.ivImageEditSave = ivImageEditSave;
    this.llImageEditTagTip = llImageEditTagTip;
    this.rlEditImageBottom = rlEditImageBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names the lookup that failed;
    // views after it are never searched.
    missingId: {
      id = R.id.iev_image_edit_preview;
      // The typed local makes the generic result be cast to ImageEditView, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ImageEditView ievImageEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (ievImageEditPreview == null) {
        break missingId;
      }

      id = R.id.include_image_edit_bottom_clip_mosaic_paint;
      View includeImageEditBottomClipMosaicPaint = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomClipMosaicPaint == null) {
        break missingId;
      }
      // The include's bind runs at once, before the later lookups, so a failure inside the panel
      // surfaces from the nested bind before the remaining views here are checked.
      IncludeImageEditBottomClipMosaicPaintBinding binding_includeImageEditBottomClipMosaicPaint = IncludeImageEditBottomClipMosaicPaintBinding.bind(includeImageEditBottomClipMosaicPaint);

      id = R.id.include_image_edit_bottom_common;
      View includeImageEditBottomCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomCommon == null) {
        break missingId;
      }
      IncludeImageEditBottomCommonBinding binding_includeImageEditBottomCommon = IncludeImageEditBottomCommonBinding.bind(includeImageEditBottomCommon);

      id = R.id.iv_edit_image_bottom_is_delete;
      ImageView ivEditImageBottomIsDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImageBottomIsDelete == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_back;
      ImageView ivImageEditBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBack == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_save;
      // Declared as TextView, so text calls such as setText work on it while ImageView-only calls
      // do not.
      TextView ivImageEditSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditSave == null) {
        break missingId;
      }

      id = R.id.ll_image_edit_tag_tip;
      LinearLayout llImageEditTagTip = ViewBindings.findChildViewById(rootView, id);
      if (llImageEditTagTip == null) {
        break missingId;
      }

      id = R.id.rl_edit_image_bottom;
      RelativeLayout rlEditImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlEditImageBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityImageEditBinding((ConstraintLayout) rootView, ievImageEditPreview,
          binding_includeImageEditBottomClipMosaicPaint, binding_includeImageEditBottomCommon,
          ivEditImageBottomIsDelete, ivImageEditBack, ivImageEditSave, llImageEditTagTip,
          rlEditImageBottom);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/ll_image_edit_tag_tip rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
