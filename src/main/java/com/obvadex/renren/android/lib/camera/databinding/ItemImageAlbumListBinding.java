/*
 * Binds an album grid item layout: a ConstraintLayout root with six children found by id, namely a
 * ConstraintLayout, an ImageView, a TextView, a LinearLayout, a second TextView and a plain View.
 * Both inflate overloads hand the inflated root to bind, which can also take a view inflated
 * elsewhere. bind resolves the children in a fixed order and returns an instance only when all six
 * exist. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first missing id.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class ItemImageAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemImageAlbumListVideoInfo;

  @NonNull
  public final ImageView ivItemImageAlbumListContext;

  /**
   * Typed as TextView, not ImageView, so a view of a different class under this id makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final TextView ivItemImageAlbumListIsCheck;

  @NonNull
  public final LinearLayout llItemImageAlbumListIsCheck;

  @NonNull
  public final TextView tvItemImageAlbumListVideoInfoDuration;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vItemImageAlbumListNotCanCheck;

  /**
   * Only bind calls this, so all six children are non-null in every instance.
   */
  private ItemImageAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemImageAlbumListVideoInfo,
      @NonNull ImageView ivItemImageAlbumListContext,
      @NonNull TextView ivItemImageAlbumListIsCheck,
      @NonNull LinearLayout llItemImageAlbumListIsCheck,
      @NonNull TextView tvItemImageAlbumListVideoInfoDuration,
      @NonNull View vItemImageAlbumListNotCanCheck) {
    this.rootView = rootView;
    this.clItemImageAlbumListVideoInfo = clItemImageAlbumListVideoInfo;
    this.ivItemImageAlbumListContext = ivItemImageAlbumListContext;
    this.ivItemImageAlbumListIsCheck = ivItemImageAlbumListIsCheck;
    this.llItemImageAlbumListIsCheck = llItemImageAlbumListIsCheck;
    this.tvItemImageAlbumListVideoInfoDuration = tvItemImageAlbumListVideoInfoDuration;
    this.vItemImageAlbumListNotCanCheck = vItemImageAlbumListNotCanCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so this call returns the root. If attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_image_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block by break keeps the id that failed.
    missingId: {
      // This lookup order decides which id is reported when several views are missing: the
      // earliest one in the sequence wins.
      id = R.id.cl_item_image_album_list_video_info;
      ConstraintLayout clItemImageAlbumListVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (clItemImageAlbumListVideoInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_image_album_list_context;
      ImageView ivItemImageAlbumListContext = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageAlbumListContext == null) {
        break missingId;
      }

      id = R.id.iv_item_image_album_list_is_check;
      TextView ivItemImageAlbumListIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageAlbumListIsCheck == null) {
        break missingId;
      }

      id = R.id.ll_item_image_album_list_is_check;
      LinearLayout llItemImageAlbumListIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (llItemImageAlbumListIsCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_image_album_list_video_info_duration;
      TextView tvItemImageAlbumListVideoInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageAlbumListVideoInfoDuration == null) {
        break missingId;
      }

      id = R.id.v_item_image_album_list_not_can_check;
      // Needs no cast beyond View, so this lookup can fail only because the view is absent.
      View vItemImageAlbumListNotCanCheck = ViewBindings.findChildViewById(rootView, id);
      if (vItemImageAlbumListNotCanCheck == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a root of the wrong class throws
      // ClassCastException here.
      return new ItemImageAlbumListBinding((ConstraintLayout) rootView,
          clItemImageAlbumListVideoInfo, ivItemImageAlbumListContext, ivItemImageAlbumListIsCheck,
          llItemImageAlbumListIsCheck, tvItemImageAlbumListVideoInfoDuration,
          vItemImageAlbumListNotCanCheck);
    }
    // Example: if the duration TextView and the final View are both absent, the fifth lookup
    // breaks first, so the message names R.id.tv_item_image_album_list_video_info_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
