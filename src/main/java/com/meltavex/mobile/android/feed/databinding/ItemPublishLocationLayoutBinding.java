/*
 * Binds the item_publish_location_layout resource to typed fields for its ConstraintLayout root,
 * one ImageView and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * verifies the three required ids in order and returns a binding holding them, or throws naming
 * the first one that is absent. The views are held as found and never changed after construction.
 */
package com.meltavex.mobile.android.feed.databinding;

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

import com.meltavex.mobile.android.feed.R;

public final class ItemPublishLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublishLocationItemChecked;

  @NonNull
  public final TextView tvPublishLocationItemSubTitle;

  @NonNull
  public final TextView tvPublishLocationItemTitle;

  /**
   * The two TextView parameters share a type, so swapped arguments in bind would compile yet put
   * tvPublishLocationItemSubTitle and tvPublishLocationItemTitle in the wrong fields.
   */
  private ItemPublishLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublishLocationItemChecked,
      @NonNull TextView tvPublishLocationItemSubTitle,
      @NonNull TextView tvPublishLocationItemTitle) {
    this.rootView = rootView;
    this.ivPublishLocationItemChecked = ivPublishLocationItemChecked;
    this.tvPublishLocationItemSubTitle = tvPublishLocationItemSubTitle;
    this.tvPublishLocationItemTitle = tvPublishLocationItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_publish_location_item_checked;
      ImageView ivPublishLocationItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishLocationItemChecked == null) {
        break missingId;
      }

      // The sub-title id is checked before the title id, so when both are missing the message
      // names tv_publish_location_item_sub_title.
      id = R.id.tv_publish_location_item_sub_title;
      TextView tvPublishLocationItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishLocationItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_location_item_title;
      TextView tvPublishLocationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishLocationItemTitle == null) {
        break missingId;
      }

      return new ItemPublishLocationLayoutBinding((ConstraintLayout) rootView,
          ivPublishLocationItemChecked, tvPublishLocationItemSubTitle, tvPublishLocationItemTitle);
    }
    // Reached only through a break, never after a successful return, so id is always one of the
    // three ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
