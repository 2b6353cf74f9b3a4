/*
 * Binds the video-split thumbnail item layout, whose only looked-up child is one thumbnail
 * ImageView. inflate creates the layout and passes its root to bind. bind either returns the
 * binding or throws when that child is absent.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class ItemVideoSplitThumbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVideoSplitThumb;

  private ItemVideoSplitThumbListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVideoSplitThumb) {
    this.rootView = rootView;
    this.ivItemVideoSplitThumb = ivItemVideoSplitThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSplitThumbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSplitThumbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens only through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_split_thumb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSplitThumbListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break always means the thumbnail id was missing, and id still holds
    // that id for the message.
    missingId: {
      id = R.id.iv_item_video_split_thumb;
      ImageView ivItemVideoSplitThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoSplitThumb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemVideoSplitThumbListBinding((ConstraintLayout) rootView, ivItemVideoSplitThumb);
    }
    // The exception names the absent view by its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
