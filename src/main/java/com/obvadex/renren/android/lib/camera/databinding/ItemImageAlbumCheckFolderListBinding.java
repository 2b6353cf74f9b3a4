/*
 * Binds a folder list item layout: a ConstraintLayout root with an ImageView and a TextView. Both
 * inflate paths end in bind, which checks the two children by id and throws, naming the first one
 * missing.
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

public final class ItemImageAlbumCheckFolderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, obtained in bind by casting, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clItemImageAlbumCheckFolderList;

  @NonNull
  public final ImageView ivItemImageAlbumCheckFolderListCover;

  /**
   * Typed as TextView; the lookup in bind casts the found view to that class.
   */
  @NonNull
  public final TextView ivItemImageAlbumCheckFolderListNameNumber;

  /**
   * Private; bind is the only caller, and it calls this only after null checks on every child.
   */
  private ItemImageAlbumCheckFolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemImageAlbumCheckFolderList,
      @NonNull ImageView ivItemImageAlbumCheckFolderListCover,
      @NonNull TextView ivItemImageAlbumCheckFolderListNameNumber) {
    this.rootView = rootView;
    this.clItemImageAlbumCheckFolderList = clItemImageAlbumCheckFolderList;
    this.ivItemImageAlbumCheckFolderListCover = ivItemImageAlbumCheckFolderListCover;
    this.ivItemImageAlbumCheckFolderListNameNumber = ivItemImageAlbumCheckFolderListNameNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAlbumCheckFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAlbumCheckFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout parameters; attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_image_album_check_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAlbumCheckFolderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException here if the root is not a ConstraintLayout, before either lookup
      // runs.
      ConstraintLayout clItemImageAlbumCheckFolderList = (ConstraintLayout) rootView;

      id = R.id.iv_item_image_album_check_folder_list_cover;
      ImageView ivItemImageAlbumCheckFolderListCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageAlbumCheckFolderListCover == null) {
        break missingId;
      }

      id = R.id.iv_item_image_album_check_folder_list_name_number;
      // The ImageView is looked up first, so if both children are absent the error names the cover
      // id.
      TextView ivItemImageAlbumCheckFolderListNameNumber =
          ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageAlbumCheckFolderListNameNumber == null) {
        break missingId;
      }

      return new ItemImageAlbumCheckFolderListBinding((ConstraintLayout) rootView,
          clItemImageAlbumCheckFolderList, ivItemImageAlbumCheckFolderListCover,
          ivItemImageAlbumCheckFolderListNameNumber);
    }
    // Example: when only the TextView is missing, id equals
    // R.id.iv_item_image_album_check_folder_list_name_number at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
