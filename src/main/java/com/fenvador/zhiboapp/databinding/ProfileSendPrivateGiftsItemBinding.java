/*
 * Binds profile_send_private_gifts_item, a RelativeLayout root with seven required children: a
 * border view, a recycling image and its containing layout, and four TextViews. Both inflate
 * overloads lead into bind, which finds each child by ID in a fixed order and builds the binding
 * only when all seven were found. The first missing child stops binding and is reported by its
 * resource name, so every public field of a returned binding is non-null.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class ProfileSendPrivateGiftsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so whatever view class carries border_line satisfies the lookup.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final AutoAttachRecyclingImageView giftImage;

  @NonNull
  public final RelativeLayout giftImageLayout;

  @NonNull
  public final TextView giftMessageText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftReceiveTimeText;

  @NonNull
  public final TextView giftValueText;

  private ProfileSendPrivateGiftsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderLine, @NonNull AutoAttachRecyclingImageView giftImage,
      @NonNull RelativeLayout giftImageLayout, @NonNull TextView giftMessageText,
      @NonNull TextView giftNameText, @NonNull TextView giftReceiveTimeText,
      @NonNull TextView giftValueText) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.giftImage = giftImage;
    this.giftImageLayout = giftImageLayout;
    this.giftMessageText = giftMessageText;
    this.giftNameText = giftNameText;
    this.giftReceiveTimeText = giftReceiveTimeText;
    this.giftValueText = giftValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSendPrivateGiftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSendPrivateGiftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. parent, if given, only supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_send_private_gifts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSendPrivateGiftsItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id before searching, so at any break id names exactly the child that failed.
    // For example, if gift_name_text and gift_value_text are both missing, only gift_name_text is
    // reported.
    missingId: {
      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.gift_image;
      // The generic lookup result is checked against this local's type, so a gift_image of another
      // class throws ClassCastException here.
      AutoAttachRecyclingImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_image_layout;
      RelativeLayout giftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftImageLayout == null) {
        break missingId;
      }

      id = R.id.gift_message_text;
      TextView giftMessageText = ViewBindings.findChildViewById(rootView, id);
      if (giftMessageText == null) {
        break missingId;
      }

      id = R.id.gift_name_text;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.gift_receive_time_text;
      TextView giftReceiveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveTimeText == null) {
        break missingId;
      }

      id = R.id.gift_value_text;
      TextView giftValueText = ViewBindings.findChildViewById(rootView, id);
      if (giftValueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ProfileSendPrivateGiftsItemBinding((RelativeLayout) rootView, borderLine,
          giftImage, giftImageLayout, giftMessageText, giftNameText, giftReceiveTimeText,
          giftValueText);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
