/*
 * Binds the include_image_edit_bottom_common layout, a LinearLayout whose six TextViews are named
 * for clip, filter, mosaic, paint, tag and text. Both inflate methods end in bind, which takes the
 * root itself as llImageEditBottomCommon and then looks up the six TextViews by id in a fixed
 * order. A binding is returned only when the root is a LinearLayout and all six are found. The
 * first absent one ends the search and is named in the thrown NullPointerException.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class IncludeImageEditBottomCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final LinearLayout llImageEditBottomCommon;

  @NonNull
  public final TextView tvImageEditBottomCommonClip;

  @NonNull
  public final TextView tvImageEditBottomCommonFilter;

  @NonNull
  public final TextView tvImageEditBottomCommonMosaic;

  @NonNull
  public final TextView tvImageEditBottomCommonPaint;

  @NonNull
  public final TextView tvImageEditBottomCommonTag;

  @NonNull
  public final TextView tvImageEditBottomCommonText;

  private IncludeImageEditBottomCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImageEditBottomCommon, @NonNull TextView tvImageEditBottomCommonClip,
      @NonNull TextView tvImageEditBottomCommonFilter,
      @NonNull TextView tvImageEditBottomCommonMosaic,
      @NonNull TextView tvImageEditBottomCommonPaint, @NonNull TextView tvImageEditBottomCommonTag,
      @NonNull TextView tvImageEditBottomCommonText) {
    this.rootView = rootView;
    this.llImageEditBottomCommon = llImageEditBottomCommon;
    this.tvImageEditBottomCommonClip = tvImageEditBottomCommonClip;
    this.tvImageEditBottomCommonFilter = tvImageEditBottomCommonFilter;
    this.tvImageEditBottomCommonMosaic = tvImageEditBottomCommonMosaic;
    this.tvImageEditBottomCommonPaint = tvImageEditBottomCommonPaint;
    this.tvImageEditBottomCommonTag = tvImageEditBottomCommonTag;
    this.tvImageEditBottomCommonText = tvImageEditBottomCommonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageEditBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageEditBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. With attachToParent true the root is added next,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.include_image_edit_bottom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageEditBottomCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout llImageEditBottomCommon = (LinearLayout) rootView;

      // Lookups follow field order. If filter and tag are both absent, the search stops at filter,
      // so the message names tv_image_edit_bottom_common_filter and tag is never checked.
      id = R.id.tv_image_edit_bottom_common_clip;
      TextView tvImageEditBottomCommonClip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomCommonClip == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_common_filter;
      TextView tvImageEditBottomCommonFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomCommonFilter == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_common_mosaic;
      TextView tvImageEditBottomCommonMosaic = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomCommonMosaic == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_common_paint;
      TextView tvImageEditBottomCommonPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomCommonPaint == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_common_tag;
      TextView tvImageEditBottomCommonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomCommonTag == null) {
        break missingId;
      }

      id = R.id.tv_image_edit_bottom_common_text;
      TextView tvImageEditBottomCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageEditBottomCommonText == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as
      // llImageEditBottomCommon.
      return new IncludeImageEditBottomCommonBinding((LinearLayout) rootView,
          llImageEditBottomCommon, tvImageEditBottomCommonClip, tvImageEditBottomCommonFilter,
          tvImageEditBottomCommonMosaic, tvImageEditBottomCommonPaint, tvImageEditBottomCommonTag,
          tvImageEditBottomCommonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
