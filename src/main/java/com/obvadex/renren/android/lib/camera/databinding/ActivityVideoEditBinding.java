/*
 * Wraps the activity_video_edit layout as typed fields: a VideoEditViewPaintLayout and a
 * VideoEditView, back, save and delete controls, the bottom bar, and two included panels. One of
 * those panels uses the same clip, mosaic and paint binding class as the image edit screen. bind
 * searches the eight required views in a fixed order and binds each included panel as soon as its
 * root is found. It throws on the first view not found, so a returned binding never has a null
 * field.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.VideoEditView;
import com.obvadex.renren.android.lib.camera.views.VideoEditViewPaintLayout;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoEditViewPaintLayout evvEditVideoPreview;

  @NonNull
  public final IncludeImageEditBottomClipMosaicPaintBinding includeImageEditBottomClipMosaicPaint;

  @NonNull
  public final IncludeVideoEditBottomCommonBinding includeVideoEditBottomCommon;

  @NonNull
  public final ImageView ivEditVideoBack;

  @NonNull
  public final ImageView ivEditVideoBottomIsDelete;

  @NonNull
  public final TextView ivEditVideoSave;

  @NonNull
  public final RelativeLayout rlEditVideoBottom;

  @NonNull
  public final VideoEditView vvEditVideoPreview;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoEditViewPaintLayout evvEditVideoPreview,
      @NonNull IncludeImageEditBottomClipMosaicPaintBinding includeImageEditBottomClipMosaicPaint,
      @NonNull IncludeVideoEditBottomCommonBinding includeVideoEditBottomCommon,
      @NonNull ImageView ivEditVideoBack, @NonNull ImageView ivEditVideoBottomIsDelete,
      @NonNull TextView ivEditVideoSave, @NonNull RelativeLayout rlEditVideoBottom,
      @NonNull VideoEditView vvEditVideoPreview) {
    this.rootView = rootView;
    this.evvEditVideoPreview = evvEditVideoPreview;
    this.includeImageEditBottomClipMosaicPaint = includeImageEditBottomClipMosaicPaint;
    this.includeVideoEditBottomCommon = includeVideoEditBottomCommon;
    this.ivEditVideoBack = ivEditVideoBack;
    this.ivEditVideoBottomIsDelete = ivEditVideoBottomIsDelete;
    this.ivEditVideoSave = ivEditVideoSave;
    this.rlEditVideoBottom = rlEditVideoBottom;
    this.vvEditVideoPreview = vvEditVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView after inflation, so the inflater itself is always
    // told not to attach.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for reporting: evv_edit_video_preview is checked first and
    // vv_edit_video_preview last, so a layout missing both reports only evv_edit_video_preview.
    missingId: {
      id = R.id.evv_edit_video_preview;
      // This assignment casts the generic lookup result to VideoEditViewPaintLayout, so a view of
      // another class under the id throws ClassCastException.
      VideoEditViewPaintLayout evvEditVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (evvEditVideoPreview == null) {
        break missingId;
      }

      // Bound with the same binding class the image edit screen uses, so a change to that included
      // layout's required views affects both screens.
      id = R.id.include_image_edit_bottom_clip_mosaic_paint;
      View includeImageEditBottomClipMosaicPaint = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomClipMosaicPaint == null) {
        break missingId;
      }
      IncludeImageEditBottomClipMosaicPaintBinding binding_includeImageEditBottomClipMosaicPaint = IncludeImageEditBottomClipMosaicPaintBinding.bind(includeImageEditBottomClipMosaicPaint);

      id = R.id.include_video_edit_bottom_common;
      View includeVideoEditBottomCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoEditBottomCommon == null) {
        break missingId;
      }
      // The panel binding is created before the remaining lookups, so a failure inside it is
      // raised from the nested bind and the later views here are never searched.
      IncludeVideoEditBottomCommonBinding binding_includeVideoEditBottomCommon = IncludeVideoEditBottomCommonBinding.bind(includeVideoEditBottomCommon);

      id = R.id.iv_edit_video_back;
      ImageView ivEditVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_video_bottom_is_delete;
      ImageView ivEditVideoBottomIsDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditVideoBottomIsDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit_video_save;
      // Held as a TextView, so text calls work on it but ImageView calls do not.
      TextView ivEditVideoSave = ViewBindings.findChildViewById(rootView, id);
      if (ivEditVideoSave == null) {
        break missingId;
      }

      id = R.id.rl_edit_video_bottom;
      RelativeLayout rlEditVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlEditVideoBottom == null) {
        break missingId;
      }

      id = R.id.vv_edit_video_preview;
      VideoEditView vvEditVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvEditVideoPreview == null) {
        break missingId;
      }

      // Runs only when all eight lookups have succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, evvEditVideoPreview,
          binding_includeImageEditBottomClipMosaicPaint, binding_includeVideoEditBottomCommon,
          ivEditVideoBack, ivEditVideoBottomIsDelete, ivEditVideoSave, rlEditVideoBottom,
          vvEditVideoPreview);
    }
    // getResourceName turns the stored id into package:type/entry text, so the exception message
    // names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
