/*
 * Holds typed references to the FrameLayout root and 18 child views of the reward_detail_info
 * layout. inflate builds the tree from R.layout.reward_detail_info and hands its root to bind.
 * bind resolves every child by id, in the order the lookups are written, and builds the binding
 * only once all of them are found. A missing id ends with a NullPointerException that names it,
 * and a root that is not a FrameLayout fails with a ClassCastException, so a returned binding has
 * no null fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardDetailInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final TextView rewardDetailBtn;

  @NonNull
  public final LinearLayout rewardDetailLayout;

  @NonNull
  public final ImageView rewardPayIcon;

  @NonNull
  public final TextView rewardResult;

  @NonNull
  public final TextView tradeOrder;

  @NonNull
  public final LinearLayout tradeOrderLayout;

  @NonNull
  public final TextView tradeOrderTitle;

  @NonNull
  public final TextView tradeTime;

  @NonNull
  public final TextView tradeType;

  @NonNull
  public final LinearLayout tradeWayLayout;

  /**
   * tvTradeType and tradeType come from two different ids, tv_trade_type and trade_type, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTradeWay;

  @NonNull
  public final TextView tvZfbAccount;

  @NonNull
  public final LinearLayout zfbLayout;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private RewardDetailInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView msgContent,
      @NonNull LinearLayout msgLayout, @NonNull TextView msgTitle, @NonNull TextView rewardCount,
      @NonNull TextView rewardDetailBtn, @NonNull LinearLayout rewardDetailLayout,
      @NonNull ImageView rewardPayIcon, @NonNull TextView rewardResult, @NonNull TextView tradeOrder,
      @NonNull LinearLayout tradeOrderLayout, @NonNull TextView tradeOrderTitle,
      @NonNull TextView tradeTime, @NonNull TextView tradeType,
      @NonNull LinearLayout tradeWayLayout, @NonNull TextView tvTradeType,
      @NonNull TextView tvTradeWay, @NonNull TextView tvZfbAccount,
      @NonNull LinearLayout zfbLayout) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgLayout = msgLayout;
    this.msgTitle = msgTitle;
    this.rewardCount = rewardCount;
    this.rewardDetailBtn = rewardDetailBtn;
    this.rewardDetailLayout = rewardDetailLayout;
    this.rewardPayIcon = rewardPayIcon;
    this.rewardResult = rewardResult;
    this.tradeOrder = tradeOrder;
    this.tradeOrderLayout = tradeOrderLayout;
    this.tradeOrderTitle = tradeOrderTitle;
    this.tradeTime = tradeTime;
    this.tradeType = tradeType;
    this.tradeWayLayout = tradeWayLayout;
    this.tvTradeType = tvTradeType;
    this.tvTradeWay = tvTradeWay;
    this.tvZfbAccount = tvZfbAccount;
    this.zfbLayout = zfbLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root's layout_
    // attributes without LayoutParams and the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build LayoutParams of its type; whether the view is attached is
    // decided by the flag below, not by the inflater.
    View root = inflater.inflate(R.layout.reward_detail_info, parent, false);
    // A non-null parent is required when the flag is true, since addView is called on it directly.
    // The add happens before bind, so a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: either all 18 lookups succeed and a binding is built, or an exception is
   * thrown.
   */
  @NonNull
  public static RewardDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last id tried names the one that is missing.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that lookup's id for
    // the message below.
    missingId: {
      // The first missing id in this order is the one reported. For example, with both msg_title
      // and zfb_layout absent, the message names msg_title.
      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.reward_detail_btn;
      TextView rewardDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailBtn == null) {
        break missingId;
      }

      id = R.id.reward_detail_layout;
      LinearLayout rewardDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailLayout == null) {
        break missingId;
      }

      id = R.id.reward_pay_icon;
      ImageView rewardPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardPayIcon == null) {
        break missingId;
      }

      id = R.id.reward_result;
      TextView rewardResult = ViewBindings.findChildViewById(rootView, id);
      if (rewardResult == null) {
        break missingId;
      }

      id = R.id.trade_order;
      TextView tradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrder == null) {
        break missingId;
      }

      id = R.id.trade_order_layout;
      LinearLayout tradeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrderLayout == null) {
        break missingId;
      }

      id = R.id.trade_order_title;
      TextView tradeOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrderTitle == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTime == null) {
        break missingId;
      }

      id = R.id.trade_type;
      TextView tradeType = ViewBindings.findChildViewById(rootView, id);
      if (tradeType == null) {
        break missingId;
      }

      id = R.id.trade_way_layout;
      LinearLayout tradeWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeWayLayout == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trade_way;
      TextView tvTradeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeWay == null) {
        break missingId;
      }

      id = R.id.tv_zfb_account;
      TextView tvZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbAccount == null) {
        break missingId;
      }

      // Checked last, so a missing zfb_layout is reported only when all 17 ids before it resolved.
      id = R.id.zfb_layout;
      LinearLayout zfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout is applied only after all children are found, so a wrongly typed
      // root gives a ClassCastException even when every child exists.
      return new RewardDetailInfoBinding((FrameLayout) rootView, msgContent, msgLayout, msgTitle,
          rewardCount, rewardDetailBtn, rewardDetailLayout, rewardPayIcon, rewardResult, tradeOrder,
          tradeOrderLayout, tradeOrderTitle, tradeTime, tradeType, tradeWayLayout, tvTradeType,
          tvTradeWay, tvZfbAccount, zfbLayout);
    }
    // Converts the failing id to its package:type/entry name, so the message ends in, for example,
    // id/zfb_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
