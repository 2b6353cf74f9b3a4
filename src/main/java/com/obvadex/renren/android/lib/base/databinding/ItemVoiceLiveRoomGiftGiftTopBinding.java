/*
 * Binds the views of layout item_voice_live_room_gift_gift_top to typed final fields. The inflate
 * overloads create the root and pass it to bind. bind binds the root directly and then looks up
 * five children by id in order. The first child that is not found aborts with a
 * NullPointerException naming its id, and no instance is built.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemVoiceLiveRoomGiftGiftTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVoiceLiveRoomGiftTop;

  @NonNull
  public final ImageView ivItemVoiceLiveRoomGiftTopImg;

  @NonNull
  public final RelativeLayout rlItemVoiceLiveRoomGift;

  @NonNull
  public final TextView tvItemVoiceLiveRoomGiftTopName;

  @NonNull
  public final View viewItemVoiceLiveRoomGiftTop;

  @NonNull
  public final View viewItemVoiceLiveRoomGiftTopBg;

  /**
   * Private, so only bind creates instances, once every lookup has succeeded.
   */
  private ItemVoiceLiveRoomGiftGiftTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVoiceLiveRoomGiftTop,
      @NonNull ImageView ivItemVoiceLiveRoomGiftTopImg,
      @NonNull RelativeLayout rlItemVoiceLiveRoomGift,
      @NonNull TextView tvItemVoiceLiveRoomGiftTopName, @NonNull View viewItemVoiceLiveRoomGiftTop,
      @NonNull View viewItemVoiceLiveRoomGiftTopBg) {
    this.rootView = rootView;
    this.clItemVoiceLiveRoomGiftTop = clItemVoiceLiveRoomGiftTop;
    this.ivItemVoiceLiveRoomGiftTopImg = ivItemVoiceLiveRoomGiftTopImg;
    this.rlItemVoiceLiveRoomGift = rlItemVoiceLiveRoomGift;
    this.tvItemVoiceLiveRoomGiftTopName = tvItemVoiceLiveRoomGiftTopName;
    this.viewItemVoiceLiveRoomGiftTop = viewItemVoiceLiveRoomGiftTop;
    this.viewItemVoiceLiveRoomGiftTopBg = viewItemVoiceLiveRoomGiftTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomGiftGiftTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomGiftGiftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment, if wanted, happens in the next
    // step, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_voice_live_room_gift_gift_top, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomGiftGiftTopBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id that was searched, which is the one reported after
    // the block.
    missingId: {
      // This cast throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout; no id is checked for it.
      ConstraintLayout clItemVoiceLiveRoomGiftTop = (ConstraintLayout) rootView;

      id = R.id.iv_item_voice_live_room_gift_top_img;
      // This searches only under the root's children, and the result is cast to ImageView, so a
      // view of another class with this id throws ClassCastException.
      ImageView ivItemVoiceLiveRoomGiftTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceLiveRoomGiftTopImg == null) {
        break missingId;
      }

      id = R.id.rl_item_voice_live_room_gift;
      RelativeLayout rlItemVoiceLiveRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (rlItemVoiceLiveRoomGift == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_gift_top_name;
      TextView tvItemVoiceLiveRoomGiftTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveRoomGiftTopName == null) {
        break missingId;
      }

      id = R.id.view_item_voice_live_room_gift_top;
      View viewItemVoiceLiveRoomGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (viewItemVoiceLiveRoomGiftTop == null) {
        break missingId;
      }

      id = R.id.view_item_voice_live_room_gift_top_bg;
      View viewItemVoiceLiveRoomGiftTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemVoiceLiveRoomGiftTopBg == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot, and once as
      // clItemVoiceLiveRoomGiftTop.
      return new ItemVoiceLiveRoomGiftGiftTopBinding((ConstraintLayout) rootView,
          clItemVoiceLiveRoomGiftTop, ivItemVoiceLiveRoomGiftTopImg, rlItemVoiceLiveRoomGift,
          tvItemVoiceLiveRoomGiftTopName, viewItemVoiceLiveRoomGiftTop,
          viewItemVoiceLiveRoomGiftTopBg);
    }
    // Turns the failed numeric id into its "package:id/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
