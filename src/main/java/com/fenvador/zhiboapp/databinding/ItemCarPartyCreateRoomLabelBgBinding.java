/*
 * Binds the item_car_party_create_room_label_bg layout, a ConstraintLayout root holding a
 * ShapeableImageView, an ImageView and a plain View, to final fields. The inflate overloads create
 * the root detached, add it to a parent only when asked, and hand it to bind. bind looks up the
 * three ids in order and throws with the first missing id's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvador.zhiboapp.R;

public final class ItemCarPartyCreateRoomLabelBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView labelBgImage;

  @NonNull
  public final ImageView labelBgSelected;

  @NonNull
  public final View labelView;

  private ItemCarPartyCreateRoomLabelBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView labelBgImage, @NonNull ImageView labelBgSelected,
      @NonNull View labelView) {
    this.rootView = rootView;
    this.labelBgImage = labelBgImage;
    this.labelBgSelected = labelBgSelected;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPartyCreateRoomLabelBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPartyCreateRoomLabelBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, the view bind needs.
    View root = inflater.inflate(R.layout.item_car_party_create_room_label_bg, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPartyCreateRoomLabelBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_car_party_create_room_label_bg_img;
      // The generic lookup result is assigned to ShapeableImageView, so a view of another class
      // under this id fails with ClassCastException.
      ShapeableImageView labelBgImage = ViewBindings.findChildViewById(rootView, id);
      if (labelBgImage == null) {
        break missingId;
      }

      id = R.id.iv_car_party_create_room_label_bg_selected;
      ImageView labelBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelBgSelected == null) {
        break missingId;
      }

      id = R.id.view_car_party_create_room_label;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemCarPartyCreateRoomLabelBgBinding((ConstraintLayout) rootView, labelBgImage,
          labelBgSelected, labelView);
    }
    // If both image views exist but the plain View does not, id is
    // R.id.view_car_party_create_room_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
