/*
 * Binds the views of one image-preview list item, exposing its content image and two plain views
 * as final fields. inflate inflates the item layout and passes the root to bind, or bind can be
 * called on a view already inflated from that layout. bind looks the three children up by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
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

public final class ItemImagePreviewCheckImageListBinding implements ViewBinding {
  /**
   * Always the view handed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImagePreviewCheckImageItemContent;

  @NonNull
  public final View vItemImagePreviewCheckImageItemContentCheckBg;

  @NonNull
  public final View vItemImagePreviewCheckImageItemFirstPadding;

  private ItemImagePreviewCheckImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImagePreviewCheckImageItemContent,
      @NonNull View vItemImagePreviewCheckImageItemContentCheckBg,
      @NonNull View vItemImagePreviewCheckImageItemFirstPadding) {
    this.rootView = rootView;
    this.ivItemImagePreviewCheckImageItemContent = ivItemImagePreviewCheckImageItemContent;
    this.vItemImagePreviewCheckImageItemContentCheckBg = vItemImagePreviewCheckImageItemContentCheckBg;
    this.vItemImagePreviewCheckImageItemFirstPadding = vItemImagePreviewCheckImageItemFirstPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewCheckImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewCheckImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added with addView only when
    // attachToParent is true. In that case parent must be non-null; with false, a null parent is
    // fine.
    View root = inflater.inflate(R.layout.item_image_preview_check_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewCheckImageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the first child
    // that came back null, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_item_image_preview_check_image_item_content;
      ImageView ivItemImagePreviewCheckImageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImagePreviewCheckImageItemContent == null) {
        break missingId;
      }

      id = R.id.v_item_image_preview_check_image_item_content_check_bg;
      View vItemImagePreviewCheckImageItemContentCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemImagePreviewCheckImageItemContentCheckBg == null) {
        break missingId;
      }

      id = R.id.v_item_image_preview_check_image_item_first_padding;
      View vItemImagePreviewCheckImageItemFirstPadding = ViewBindings.findChildViewById(rootView, id);
      if (vItemImagePreviewCheckImageItemFirstPadding == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ItemImagePreviewCheckImageListBinding((ConstraintLayout) rootView,
          ivItemImagePreviewCheckImageItemContent, vItemImagePreviewCheckImageItemContentCheckBg,
          vItemImagePreviewCheckImageItemFirstPadding);
    }
    // Converts the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
