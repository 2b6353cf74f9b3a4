/*
 * Holds typed references to the thirteen child views of the item_car_party_record_list layout,
 * whose root must be a ConstraintLayout. Either inflate overload loads the layout and hands its
 * root to bind; bind can also be called directly on an inflated view. bind looks up each child by
 * id, and only when all are present does the private constructor store them, so every public field
 * is non-null. The first id that cannot be found is reported by a NullPointerException carrying
 * its resource name.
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

public final class ItemCarPartyRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, like point1 to point3, so bind accepts any view class under these ids and
   * callers get just the View API.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView joinIn;

  @NonNull
  public final TextView joinInValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView starValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView typeImage;

  private ItemCarPartyRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextView duration, @NonNull TextView durationValue,
      @NonNull TextView joinIn, @NonNull TextView joinInValue, @NonNull TextView name,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull TextView star,
      @NonNull TextView starValue, @NonNull TextView time, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.background = background;
    this.duration = duration;
    this.durationValue = durationValue;
    this.joinIn = joinIn;
    this.joinInValue = joinInValue;
    this.name = name;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.star = star;
    this.starValue = starValue;
    this.time = time;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPartyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPartyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so the returned view is this layout's root; with
    // attachToParent true, addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_car_party_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPartyRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from the image through the text views to the plain views; for a layout lacking
    // only point_2, id is left at R.id.v_item_car_party_record_list_point_2 and that name is
    // reported, even though point_3 is never checked.
    missingId: {
      // Uses the id name iv_item_car_party_list_type, the same one ItemCarPartyListBinding reads
      // for its typeImage; R ids are shared across layouts, so the record layout has to declare a
      // view with that exact id.
      id = R.id.iv_item_car_party_list_type;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_duration_value;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_join_in;
      TextView joinIn = ViewBindings.findChildViewById(rootView, id);
      if (joinIn == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_join_in_value;
      TextView joinInValue = ViewBindings.findChildViewById(rootView, id);
      if (joinInValue == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_star_value;
      TextView starValue = ViewBindings.findChildViewById(rootView, id);
      if (starValue == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_record_list_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.v_item_car_party_record_list_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.v_item_car_party_record_list_point_1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.v_item_car_party_record_list_point_2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.v_item_car_party_record_list_point_3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      // Arguments are in field order, which differs from the lookup order, so adding a view means
      // editing both places.
      return new ItemCarPartyRecordListBinding((ConstraintLayout) rootView, background, duration,
          durationValue, joinIn, joinInValue, name, point1, point2, point3, star, starValue, time,
          typeImage);
    }
    // Runs only after a break, because the success path returns inside the block; it turns the
    // numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
