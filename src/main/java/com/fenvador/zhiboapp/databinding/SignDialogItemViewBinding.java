/*
 * Gives typed access to the views of the sign_dialog_item_view layout, so callers need not look
 * each one up. Either inflate overload builds the view tree and hands it to bind. bind finds
 * thirteen required child views by ID, checks each for null, and passes them with the root to the
 * private constructor. Callers can also call bind directly on a tree they inflated themselves. The
 * object holds only final references, so it is built once per inflated tree and never changes
 * afterwards. A missing view stops binding with an exception that names its resource ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class SignDialogItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout; the
   * cast in bind makes sure the root really is one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSignLayout;

  @NonNull
  public final ImageView ivSignImageBackground;

  @NonNull
  public final RelativeLayout rlSignLayout;

  @NonNull
  public final TextView signDialogItemDay;

  @NonNull
  public final LinearLayout signDialogItemDayContainner;

  @NonNull
  public final ImageView signDialogItemReceivedGift;

  @NonNull
  public final RelativeLayout signDialogItemReceivedGiftContainner;

  @NonNull
  public final TextView signDialogItemTv;

  @NonNull
  public final ImageView signDialogItemUnreceiveGift;

  @NonNull
  public final FrameLayout signDialogItemUnreceiveGiftBg;

  @NonNull
  public final RelativeLayout signDialogItemUnreceiveGiftContainner;

  @NonNull
  public final TextView signDialogItemUnreceiveGiftCount;

  @NonNull
  public final ImageView signDialogItemVip;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; the
   * constructor itself performs no checks.
   */
  private SignDialogItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSignLayout, @NonNull ImageView ivSignImageBackground,
      @NonNull RelativeLayout rlSignLayout, @NonNull TextView signDialogItemDay,
      @NonNull LinearLayout signDialogItemDayContainner,
      @NonNull ImageView signDialogItemReceivedGift,
      @NonNull RelativeLayout signDialogItemReceivedGiftContainner,
      @NonNull TextView signDialogItemTv, @NonNull ImageView signDialogItemUnreceiveGift,
      @NonNull FrameLayout signDialogItemUnreceiveGiftBg,
      @NonNull RelativeLayout signDialogItemUnreceiveGiftContainner,
      @NonNull TextView signDialogItemUnreceiveGiftCount, @NonNull ImageView signDialogItemVip) {
    this.rootView = rootView;
    this.flSignLayout = flSignLayout;
    this.ivSignImageBackground = ivSignImageBackground;
    this.rlSignLayout = rlSignLayout;
    this.signDialogItemDay = signDialogItemDay;
    this.signDialogItemDayContainner = signDialogItemDayContainner;
    this.signDialogItemReceivedGift = signDialogItemReceivedGift;
    this.signDialogItemReceivedGiftContainner = signDialogItemReceivedGiftContainner;
    this.signDialogItemTv = signDialogItemTv;
    this.signDialogItemUnreceiveGift = signDialogItemUnreceiveGift;
    this.signDialogItemUnreceiveGiftBg = signDialogItemUnreceiveGiftBg;
    this.signDialogItemUnreceiveGiftContainner = signDialogItemUnreceiveGiftContainner;
    this.signDialogItemUnreceiveGiftCount = signDialogItemUnreceiveGiftCount;
    this.signDialogItemVip = signDialogItemVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy, so changes to it affect the
    // view on screen.
    return rootView;
  }

  @NonNull
  public static SignDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the root's own layout_ attributes and attaches
    // nothing; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asked to attach: the parent only supplies
    // layout parameters. If true were passed, inflate would return the parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.sign_dialog_item_view, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogItemViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after any break it still names the view that was not found.
    // Lookups run in a fixed order, so when several views are missing only the first is reported,
    // starting with fl_sign_layout.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return at its end means all thirteen views were found.
    missingId: {
      id = R.id.fl_sign_layout;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
      // Its generic result is cast to the declared local type, so a view with this ID but another
      // class throws ClassCastException instead of being reported missing.
      FrameLayout flSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSignLayout == null) {
        break missingId;
      }

      id = R.id.iv_sign_image_background;
      ImageView ivSignImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImageBackground == null) {
        break missingId;
      }

      id = R.id.rl_sign_layout;
      RelativeLayout rlSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSignLayout == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_day;
      TextView signDialogItemDay = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemDay == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_day_containner;
      LinearLayout signDialogItemDayContainner = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemDayContainner == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_received_gift;
      ImageView signDialogItemReceivedGift = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemReceivedGift == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_received_gift_containner;
      RelativeLayout signDialogItemReceivedGiftContainner = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemReceivedGiftContainner == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_tv;
      TextView signDialogItemTv = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemTv == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_unreceive_gift;
      ImageView signDialogItemUnreceiveGift = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemUnreceiveGift == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_unreceive_gift_bg;
      FrameLayout signDialogItemUnreceiveGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemUnreceiveGiftBg == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_unreceive_gift_containner;
      RelativeLayout signDialogItemUnreceiveGiftContainner = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemUnreceiveGiftContainner == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_unreceive_gift_count;
      TextView signDialogItemUnreceiveGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemUnreceiveGiftCount == null) {
        break missingId;
      }

      id = R.id.sign_dialog_item_vip;
      ImageView signDialogItemVip = ViewBindings.findChildViewById(rootView, id);
      if (signDialogItemVip == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; any other root
      // throws ClassCastException here, after all lookups have succeeded.
      return new SignDialogItemViewBinding((RelativeLayout) rootView, flSignLayout,
          ivSignImageBackground, rlSignLayout, signDialogItemDay, signDialogItemDayContainner,
          signDialogItemReceivedGift, signDialogItemReceivedGiftContainner, signDialogItemTv,
          signDialogItemUnreceiveGift, signDialogItemUnreceiveGiftBg,
          signDialogItemUnreceiveGiftContainner, signDialogItemUnreceiveGiftCount,
          signDialogItemVip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so an absent vip view
    // yields a message ending in :id/sign_dialog_item_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
