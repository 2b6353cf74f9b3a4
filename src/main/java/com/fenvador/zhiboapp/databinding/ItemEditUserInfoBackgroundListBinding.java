/*
 * Binds the item_edit_user_info_background_list layout, a ConstraintLayout with three ImageViews
 * for add, content and delete. inflate builds it from the layout, and bind resolves each image by
 * id before the private constructor stores them in final fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemEditUserInfoBackgroundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView deleteImage;

  private ItemEditUserInfoBackgroundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView contentImage,
      @NonNull ImageView deleteImage) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.contentImage = contentImage;
    this.deleteImage = deleteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditUserInfoBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserInfoBackgroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root and not parent;
    // the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_edit_user_info_background_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserInfoBackgroundListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break lands below, it names the first
    // missing image in add, content, delete order. For example, with content and delete both
    // absent, the message names the content image.
    missingId: {
      id = R.id.iv_item_edit_user_info_add;
      // findChildViewById infers ImageView from the assignment, so a view of another type under
      // this id fails with ClassCastException.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_item_edit_user_info_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_item_edit_user_info_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      return new ItemEditUserInfoBackgroundListBinding((ConstraintLayout) rootView, addImage,
          contentImage, deleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
