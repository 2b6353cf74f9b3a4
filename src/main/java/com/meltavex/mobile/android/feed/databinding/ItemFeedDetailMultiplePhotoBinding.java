/*
 * Binds the item_feed_detail_multiple_photo layout, a RelativeLayout root holding one
 * MultipleImageView. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind. bind looks up the single child and either returns a binding holding it and the
 * root, or throws naming the absent id.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.MultipleImageView;

public final class ItemFeedDetailMultiplePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultipleImageView multipleImage;

  private ItemFeedDetailMultiplePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull MultipleImageView multipleImage) {
    this.rootView = rootView;
    this.multipleImage = multipleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDetailMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDetailMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true value with a
    // null parent cannot attach.
    View root = inflater.inflate(R.layout.item_feed_detail_multiple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailMultiplePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // With only one required child, a failure here always reports miv_feed_detail_multiple.
      id = R.id.miv_feed_detail_multiple;
      MultipleImageView multipleImage = ViewBindings.findChildViewById(rootView, id);
      if (multipleImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemFeedDetailMultiplePhotoBinding((RelativeLayout) rootView, multipleImage);
    }
    // Resolves the id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
