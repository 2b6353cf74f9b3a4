/*
 * Binds item_feed_photo_layout, a layout made of a single ImageView that serves as its root.
 * Inflation passes through bind, which rejects a null root and casts it. The image is reached
 * through getRoot, since there are no child fields.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltavex.mobile.android.feed.R;

public final class ItemFeedPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemFeedPhotoLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true triggers addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_feed_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPhotoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ItemFeedPhotoLayoutBinding((ImageView) rootView);
  }
}
