/*
 * Binds the item_feed_detail_one_photo layout, a RelativeLayout root holding a single ImageView
 * for the content photo. Each inflate call ends in bind, which finds that one child by id. bind
 * returns the binding when the child is found and throws a NullPointerException naming the id when
 * it is not.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class ItemFeedDetailOnePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentPhoto;

  private ItemFeedDetailOnePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentPhoto) {
    this.rootView = rootView;
    this.contentPhoto = contentPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDetailOnePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDetailOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. addView attaches
    // it afterwards when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed_detail_one_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailOnePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The only required child, so a thrown message always names iv_feed_detail_content_photo.
      id = R.id.iv_feed_detail_content_photo;
      ImageView contentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contentPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemFeedDetailOnePhotoBinding((RelativeLayout) rootView, contentPhoto);
    }
    // id here is the one just looked up, since no other lookup precedes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
