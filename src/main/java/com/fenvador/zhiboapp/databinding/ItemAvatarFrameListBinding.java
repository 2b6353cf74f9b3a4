/*
 * Binds the item_avatar_frame_list layout, a RelativeLayout root holding three ImageViews and two
 * TextViews, to final fields. Both inflate overloads end in bind: the short one passes no parent
 * and no attaching, the long one inflates detached and adds the root to the parent when asked.
 * bind looks up the five ids in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first id not found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemAvatarFrameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView frameBg;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView frameSelect;

  @NonNull
  public final TextView frameDesc;

  @NonNull
  public final TextView frameName;

  private ItemAvatarFrameListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView frameBg,
      @NonNull ImageView frameImage, @NonNull ImageView frameSelect, @NonNull TextView frameDesc,
      @NonNull TextView frameName) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.frameImage = frameImage;
    this.frameSelect = frameSelect;
    this.frameDesc = frameDesc;
    this.frameName = frameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // the parent, when given, only lends layout params.
    View root = inflater.inflate(R.layout.item_avatar_frame_list, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_avatar_frame_bg;
      ImageView frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame_img;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame_select;
      ImageView frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.tv_avatar_frame_desc;
      TextView frameDesc = ViewBindings.findChildViewById(rootView, id);
      if (frameDesc == null) {
        break missingId;
      }

      id = R.id.tv_avatar_frame_name;
      TextView frameName = ViewBindings.findChildViewById(rootView, id);
      if (frameName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ItemAvatarFrameListBinding((RelativeLayout) rootView, frameBg, frameImage,
          frameSelect, frameDesc, frameName);
    }
    // E.g. with bg, image and select found but the desc TextView absent, id is
    // R.id.tv_avatar_frame_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
