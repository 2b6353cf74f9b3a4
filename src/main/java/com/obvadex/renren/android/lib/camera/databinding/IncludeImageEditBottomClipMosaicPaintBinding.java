/*
 * Binds the include_image_edit_bottom_clip_mosaic_paint layout, a ConstraintLayout holding three
 * included panels, and wraps each panel in its own binding. bind finds each included root by id
 * and immediately hands it to that panel's bind. The clip, mosaic and paint bindings are therefore
 * built one after another before the outer binding is constructed. A missing include is reported
 * by this class. A missing view inside an include is reported by the nested bind, whose
 * NullPointerException propagates out unchanged.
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

public final class IncludeImageEditBottomClipMosaicPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageEditBottomOther;

  @NonNull
  public final IncludeImageEditBottomClipBinding includeImageEditBottomClip;

  @NonNull
  public final IncludeImageEditBottomMosaicBinding includeImageEditBottomMosaic;

  @NonNull
  public final IncludeImageEditBottomPaintBinding includeImageEditBottomPaint;

  private IncludeImageEditBottomClipMosaicPaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageEditBottomOther,
      @NonNull IncludeImageEditBottomClipBinding includeImageEditBottomClip,
      @NonNull IncludeImageEditBottomMosaicBinding includeImageEditBottomMosaic,
      @NonNull IncludeImageEditBottomPaintBinding includeImageEditBottomPaint) {
    this.rootView = rootView;
    this.clImageEditBottomOther = clImageEditBottomOther;
    this.includeImageEditBottomClip = includeImageEditBottomClip;
    this.includeImageEditBottomMosaic = includeImageEditBottomMosaic;
    this.includeImageEditBottomPaint = includeImageEditBottomPaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageEditBottomClipMosaicPaintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageEditBottomClipMosaicPaintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_image_edit_bottom_clip_mosaic_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageEditBottomClipMosaicPaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      ConstraintLayout clImageEditBottomOther = (ConstraintLayout) rootView;

      id = R.id.include_image_edit_bottom_clip;
      // Only the presence of this view is checked here. The clip bind then casts it to
      // ConstraintLayout and looks up its four children.
      View includeImageEditBottomClip = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomClip == null) {
        break missingId;
      }
      // If this nested bind throws, the mosaic and paint lookups never run.
      IncludeImageEditBottomClipBinding binding_includeImageEditBottomClip = IncludeImageEditBottomClipBinding.bind(includeImageEditBottomClip);

      id = R.id.include_image_edit_bottom_mosaic;
      View includeImageEditBottomMosaic = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomMosaic == null) {
        break missingId;
      }
      IncludeImageEditBottomMosaicBinding binding_includeImageEditBottomMosaic = IncludeImageEditBottomMosaicBinding.bind(includeImageEditBottomMosaic);

      id = R.id.include_image_edit_bottom_paint;
      View includeImageEditBottomPaint = ViewBindings.findChildViewById(rootView, id);
      if (includeImageEditBottomPaint == null) {
        break missingId;
      }
      IncludeImageEditBottomPaintBinding binding_includeImageEditBottomPaint = IncludeImageEditBottomPaintBinding.bind(includeImageEditBottomPaint);

      return new IncludeImageEditBottomClipMosaicPaintBinding((ConstraintLayout) rootView,
          clImageEditBottomOther, binding_includeImageEditBottomClip,
          binding_includeImageEditBottomMosaic, binding_includeImageEditBottomPaint);
    }
    // Only reached for the three include ids. A missing child inside a panel has already thrown
    // from the nested bind, naming that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
