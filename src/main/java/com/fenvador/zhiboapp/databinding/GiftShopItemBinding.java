/*
 * Binds the views of one gift shop item, an image with a selection overlay above a name and count,
 * to typed fields. inflate builds the gift_shop_item layout and hands its root to bind, which can
 * also be called directly on an existing item view. bind looks up each child by ID in a fixed
 * order, uses the root itself as giftLayout, and builds the instance only when all six lookups
 * succeed; a missing child ends in a NullPointerException naming its ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

public final class GiftShopItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the received view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView giftImage;

  @NonNull
  public final FrameLayout giftImageLayout;

  @NonNull
  public final LinearLayout giftInfoLayout;

  /**
   * Same object as the root view: bind assigns the cast root here rather than finding it by ID, so
   * giftLayout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final RoundedImageView giftSelect;

  private GiftShopItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView giftImage,
      @NonNull FrameLayout giftImageLayout, @NonNull LinearLayout giftInfoLayout,
      @NonNull LinearLayout giftLayout, @NonNull TextView giftName, @NonNull TextView giftNum,
      @NonNull RoundedImageView giftSelect) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftImageLayout = giftImageLayout;
    this.giftInfoLayout = giftInfoLayout;
    this.giftLayout = giftLayout;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.giftSelect = giftSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind
    // needs, while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.gift_shop_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID for the error.
    int id;
    // Each step sets id before its lookup, so the error after a break names the view whose lookup
    // just failed.
    missingId: {
      id = R.id.gift_image;
      RoundedImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_image_layout;
      FrameLayout giftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftImageLayout == null) {
        break missingId;
      }

      id = R.id.gift_info_layout;
      LinearLayout giftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoLayout == null) {
        break missingId;
      }

      // giftLayout needs no lookup; a root that is not a LinearLayout fails here with
      // ClassCastException before the gift_name lookup runs.
      LinearLayout giftLayout = (LinearLayout) rootView;

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gift_select;
      RoundedImageView giftSelect = ViewBindings.findChildViewById(rootView, id);
      if (giftSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast root is passed both as rootView and
      // as giftLayout.
      return new GiftShopItemBinding((LinearLayout) rootView, giftImage, giftImageLayout,
          giftInfoLayout, giftLayout, giftName, giftNum, giftSelect);
    }
    // The resource name of the failed ID goes into the message, e.g. one ending in id/gift_select
    // when only the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
