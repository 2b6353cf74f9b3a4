/*
 * Binds the activity_image_album layout's root and seven child views to typed fields. Either
 * inflate overload builds the tree and passes its root to bind. bind checks each id in a fixed
 * order and calls the private constructor only when all seven are found, so a binding either holds
 * every view or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

/**
 * Created only through bind, so every public field is non-null and assigned exactly once in the
 * private constructor.
 */
public final class ActivityImageAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root ConstraintLayout; the two are distinct views, and
   * getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout clImageAlbumBottom;

  @NonNull
  public final ImageView ivImageAlbumCancel;

  @NonNull
  public final ImageView ivImageAlbumCheckOtherDirArrow;

  @NonNull
  public final RecyclerView rcvImageAlbumList;

  @NonNull
  public final TextView tvImageAlbumBottomToFinish;

  @NonNull
  public final TextView tvImageAlbumBottomToPreview;

  @NonNull
  public final TextView tvImageAlbumCheckOtherDir;

  private ActivityImageAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageAlbumBottom, @NonNull ImageView ivImageAlbumCancel,
      @NonNull ImageView ivImageAlbumCheckOtherDirArrow, @NonNull RecyclerView rcvImageAlbumList,
      @NonNull TextView tvImageAlbumBottomToFinish, @NonNull TextView tvImageAlbumBottomToPreview,
      @NonNull TextView tvImageAlbumCheckOtherDir) {
    this.rootView = rootView;
    this.clImageAlbumBottom = clImageAlbumBottom;
    this.ivImageAlbumCancel = ivImageAlbumCancel;
    this.ivImageAlbumCheckOtherDirArrow = ivImageAlbumCheckOtherDirArrow;
    this.rcvImageAlbumList = rcvImageAlbumList;
    this.tvImageAlbumBottomToFinish = tvImageAlbumBottomToFinish;
    this.tvImageAlbumBottomToPreview = tvImageAlbumBottomToPreview;
    this.tvImageAlbumCheckOtherDir = tvImageAlbumCheckOtherDir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root that bind needs; with true it
    // would return parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_image_album, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Example: if rcv_image_album_list is absent, the three lookups before it succeed, the scan
    // stops, and that id is the one reported, whatever else is missing further down.
    missingId: {
      id = R.id.cl_image_album_bottom;
      ConstraintLayout clImageAlbumBottom = ViewBindings.findChildViewById(rootView, id);
      if (clImageAlbumBottom == null) {
        break missingId;
      }

      id = R.id.iv_image_album_cancel;
      ImageView ivImageAlbumCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlbumCancel == null) {
        break missingId;
      }

      id = R.id.iv_image_album_check_other_dir_arrow;
      ImageView ivImageAlbumCheckOtherDirArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlbumCheckOtherDirArrow == null) {
        break missingId;
      }

      id = R.id.rcv_image_album_list;
      RecyclerView rcvImageAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageAlbumList == null) {
        break missingId;
      }

      id = R.id.tv_image_album_bottom_to_finish;
      TextView tvImageAlbumBottomToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAlbumBottomToFinish == null) {
        break missingId;
      }

      id = R.id.tv_image_album_bottom_to_preview;
      TextView tvImageAlbumBottomToPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAlbumBottomToPreview == null) {
        break missingId;
      }

      id = R.id.tv_image_album_check_other_dir;
      TextView tvImageAlbumCheckOtherDir = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAlbumCheckOtherDir == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a root that is not a
      // ConstraintLayout yields ClassCastException instead of the missing-view error.
      return new ActivityImageAlbumBinding((ConstraintLayout) rootView, clImageAlbumBottom,
          ivImageAlbumCancel, ivImageAlbumCheckOtherDirArrow, rcvImageAlbumList,
          tvImageAlbumBottomToFinish, tvImageAlbumBottomToPreview, tvImageAlbumCheckOtherDir);
    }
    // Converts the failed numeric id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
