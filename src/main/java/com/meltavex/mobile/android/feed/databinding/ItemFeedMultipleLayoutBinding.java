/*
 * Binds item_feed_multiple_layout, whose root is a MultipleImageView and which exposes no child
 * views. The inflate overloads inflate it, optionally attach it, and pass it to bind. bind rejects
 * a null root and casts it, so callers reach the view only through getRoot.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.MultipleImageView;

public final class ItemFeedMultipleLayoutBinding implements ViewBinding {
  @NonNull
  private final MultipleImageView rootView;

  private ItemFeedMultipleLayoutBinding(@NonNull MultipleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MultipleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; addView attaches when asked and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_feed_multiple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMultipleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MultipleImageView throws ClassCastException.
    return new ItemFeedMultipleLayoutBinding((MultipleImageView) rootView);
  }
}
