/*
 * Binds the image-editing paint bottom bar layout into typed final fields: a ConstraintLayout root
 * holding a ColorPickerView, a HorizontalScrollView and three ImageViews. Callers can inflate the
 * layout with either inflate method, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when every child is found. Otherwise it throws, naming the first id it could not find.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.ColorPickerView;

public final class IncludeImageEditBottomPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind takes it by casting rootView rather than by
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clImageEditBottomPaint;

  @NonNull
  public final ColorPickerView cpImageEditBottomPaint;

  @NonNull
  public final HorizontalScrollView hsImageEditBottomPaint;

  @NonNull
  public final ImageView ivImageEditBottomPaintBack;

  @NonNull
  public final ImageView ivImageEditBottomPaintReset;

  @NonNull
  public final ImageView ivImageEditBottomPaintSave;

  /**
   * Private so that instances come only from bind, after every view has been found and checked for
   * null.
   */
  private IncludeImageEditBottomPaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageEditBottomPaint,
      @NonNull ColorPickerView cpImageEditBottomPaint,
      @NonNull HorizontalScrollView hsImageEditBottomPaint,
      @NonNull ImageView ivImageEditBottomPaintBack, @NonNull ImageView ivImageEditBottomPaintReset,
      @NonNull ImageView ivImageEditBottomPaintSave) {
    this.rootView = rootView;
    this.clImageEditBottomPaint = clImageEditBottomPaint;
    this.cpImageEditBottomPaint = cpImageEditBottomPaint;
    this.hsImageEditBottomPaint = hsImageEditBottomPaint;
    this.ivImageEditBottomPaintBack = ivImageEditBottomPaintBack;
    this.ivImageEditBottomPaintReset = ivImageEditBottomPaintReset;
    this.ivImageEditBottomPaintSave = ivImageEditBottomPaintSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageEditBottomPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageEditBottomPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the root, not the parent, and that root is what bind receives. parent is still used to
    // resolve layout parameters. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.include_image_edit_bottom_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageEditBottomPaintBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just tried, so the
    // code after the block knows which view was absent.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout clImageEditBottomPaint = (ConstraintLayout) rootView;

      id = R.id.cp_image_edit_bottom_paint;
      // Searches the descendants of rootView for the id. The result is cast to the declared type
      // on assignment, so a view of another class under this id fails with ClassCastException.
      ColorPickerView cpImageEditBottomPaint = ViewBindings.findChildViewById(rootView, id);
      if (cpImageEditBottomPaint == null) {
        break missingId;
      }

      id = R.id.hs_image_edit_bottom_paint;
      HorizontalScrollView hsImageEditBottomPaint = ViewBindings.findChildViewById(rootView, id);
      if (hsImageEditBottomPaint == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_paint_back;
      ImageView ivImageEditBottomPaintBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomPaintBack == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_paint_reset;
      ImageView ivImageEditBottomPaintReset = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomPaintReset == null) {
        break missingId;
      }

      id = R.id.iv_image_edit_bottom_paint_save;
      ImageView ivImageEditBottomPaintSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEditBottomPaintSave == null) {
        break missingId;
      }

      return new IncludeImageEditBottomPaintBinding((ConstraintLayout) rootView,
          clImageEditBottomPaint, cpImageEditBottomPaint, hsImageEditBottomPaint,
          ivImageEditBottomPaintBack, ivImageEditBottomPaintReset, ivImageEditBottomPaintSave);
    }
    // Example: if the scroll view is absent, id here is R.id.hs_image_edit_bottom_paint, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
