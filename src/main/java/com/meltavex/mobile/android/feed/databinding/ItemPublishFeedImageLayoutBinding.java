/*
 * Binds the item_publish_feed_image_layout resource, a FrameLayout root with a CircleImageView
 * child and a TextView child, to typed fields. Both inflate overloads funnel into bind, which
 * checks the two ids in order. It constructs the binding only when both are present, and otherwise
 * throws with the name of the first missing id.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.meltavex.mobile.android.feed.R;

public final class ItemPublishFeedImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivPublishImage;

  @NonNull
  public final TextView tvPublishDelete;

  private ItemPublishFeedImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivPublishImage, @NonNull TextView tvPublishDelete) {
    this.rootView = rootView;
    this.ivPublishImage = ivPublishImage;
    this.tvPublishDelete = tvPublishDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishFeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from, so they are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishFeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_feed_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishFeedImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_publish_image is missing, tv_publish_delete is never looked up and the exception
      // names iv_publish_image.
      id = R.id.iv_publish_image;
      CircleImageView ivPublishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishImage == null) {
        break missingId;
      }

      id = R.id.tv_publish_delete;
      TextView tvPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDelete == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is another view
      // type.
      return new ItemPublishFeedImageLayoutBinding((FrameLayout) rootView, ivPublishImage,
          tvPublishDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
