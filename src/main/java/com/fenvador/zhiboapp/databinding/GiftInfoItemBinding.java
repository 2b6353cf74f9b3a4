/*
 * Binds gift_info_item: a RelativeLayout root with nine child views. They cover the sender's
 * image, name and star, a starlight layout with its value and count texts, and the gift's count,
 * time and type. Both inflate overloads end in bind, which resolves the children one at a time in
 * a fixed order. It stops at the first miss and throws an exception naming that id, so all nine
 * must exist before a binding is built.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

public final class GiftInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundedImageView senderImage;

  @NonNull
  public final TextView senderName;

  /**
   * Another RoundedImageView, found under gift_sender_star, separate from senderImage.
   */
  @NonNull
  public final RoundedImageView senderStar;

  /**
   * Found under layout_starlight. starLightValue and starlightNum are searched from rootView in
   * their own lookups, not through this layout.
   */
  @NonNull
  public final LinearLayout starlightLayout;

  @NonNull
  public final TextView sendGiftNum;

  @NonNull
  public final TextView sendGiftTime;

  @NonNull
  public final RoundedImageView sendGiftType;

  @NonNull
  public final TextView starLightValue;

  @NonNull
  public final TextView starlightNum;

  private GiftInfoItemBinding(@NonNull RelativeLayout root,
      @NonNull RoundedImageView senderImage, @NonNull TextView senderName,
      @NonNull RoundedImageView senderStar, @NonNull LinearLayout starlightLayout,
      @NonNull TextView sendGiftNum, @NonNull TextView sendGiftTime,
      @NonNull RoundedImageView sendGiftType, @NonNull TextView starLightValue,
      @NonNull TextView starlightNum) {
    this.root = root;
    this.senderImage = senderImage;
    this.senderName = senderName;
    this.senderStar = senderStar;
    this.starlightLayout = starlightLayout;
    this.sendGiftNum = sendGiftNum;
    this.sendGiftTime = sendGiftTime;
    this.sendGiftType = sendGiftType;
    this.starLightValue = starLightValue;
    this.starlightNum = starlightNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching; when attachToParent is true the view is
    // added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gift_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing the message names the earliest;
      // for example, gift_sender_image is named when it and send_gift_time are both absent.
      id = R.id.gift_sender_image;
      // The declared type drives a cast of the found view. A gift_sender_image that is not a
      // RoundedImageView throws ClassCastException here rather than the missing-view error.
      RoundedImageView senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.gift_sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.gift_sender_star;
      RoundedImageView senderStar = ViewBindings.findChildViewById(rootView, id);
      if (senderStar == null) {
        break missingId;
      }

      id = R.id.layout_starlight;
      LinearLayout starlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (starlightLayout == null) {
        break missingId;
      }

      id = R.id.send_gift_num;
      TextView sendGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNum == null) {
        break missingId;
      }

      id = R.id.send_gift_time;
      TextView sendGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTime == null) {
        break missingId;
      }

      id = R.id.send_gift_type;
      RoundedImageView sendGiftType = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftType == null) {
        break missingId;
      }

      id = R.id.star_light_value;
      TextView starLightValue = ViewBindings.findChildViewById(rootView, id);
      if (starLightValue == null) {
        break missingId;
      }

      id = R.id.txt_starlight_num;
      TextView starlightNum = ViewBindings.findChildViewById(rootView, id);
      if (starlightNum == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all nine lookups succeed.
      return new GiftInfoItemBinding((RelativeLayout) rootView, senderImage, senderName,
          senderStar, starlightLayout, sendGiftNum, sendGiftTime, sendGiftType, starLightValue,
          starlightNum);
    }
    // id still holds the failed lookup, because each break leaves it at the value set just before
    // that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
