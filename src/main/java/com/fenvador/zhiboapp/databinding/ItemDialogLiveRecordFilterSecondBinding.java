/*
 * Binds the two images and the label of the item_dialog_live_record_filter_second layout, and also
 * exposes the root ConstraintLayout as a public field. Both inflate overloads inflate without
 * letting the inflater attach and then call bind. bind casts the root first, looks up each child
 * by id, and either constructs the instance or throws naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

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

import com.fenvador.zhiboapp.R;

public final class ItemDialogLiveRecordFilterSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both; it is public,
   * while rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemDialogLiveRecordFilterSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull ConstraintLayout layout, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.layout = layout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLiveRecordFilterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLiveRecordFilterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root; when attachToParent is true, addView
    // below attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_dialog_live_record_filter_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLiveRecordFilterSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_item_live_record_filter_second;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_item_live_record_filter_second_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.tv_item_dialog_live_record_filter_second;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast is repeated here, so the first and third arguments are the same view; the
      // argument order checkImage, layout, image, text differs from the lookup order.
      return new ItemDialogLiveRecordFilterSecondBinding((ConstraintLayout) rootView, checkImage,
          layout, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
