/*
 * Binds the recharge screen layout, whose root is a NestedScrollView, to 23 typed fields: fourteen
 * TextViews, an EditText, a RecyclerView, an ImageView, a LinearLayout, two constraint Groups and
 * three plain Views. Both inflate overloads create the tree from activity_token_money_recharge and
 * pass its root to bind. bind resolves all 23 ids in a fixed order and either returns a fully
 * populated binding with final fields or throws a NullPointerException naming the first id it
 * could not find. Views are only located here; no text, listener, adapter or visibility is set in
 * this class.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * 代币充值界面
 */
public final class ActivityTokenMoneyRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of it, since bind searches beneath the
   * root only.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView discountTitle;

  /**
   * inputBackground, inputTokenStart and topBackground are typed as plain View, so only View
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final View inputBackground;

  /**
   * A ConstraintLayout Group draws no content itself; changing its visibility changes the
   * visibility of each view it references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group inputTokenGroup;

  @NonNull
  public final View inputTokenStart;

  /**
   * moneyInput is the only editable field in this binding; every other text field is a plain
   * TextView.
   */
  @NonNull
  public final EditText moneyInput;

  @NonNull
  public final TextView firstRechargeLabel;

  @NonNull
  public final ImageView giftBagIcon;

  /**
   * giftBagLayout and giftBagIcon are looked up independently, so the binding does not check that
   * one contains the other.
   */
  @NonNull
  public final LinearLayout giftBagLayout;

  @NonNull
  public final TextView giftCertificateCount;

  @NonNull
  public final TextView giftCertificateTitle;

  @NonNull
  public final TextView giftCertificateUnit;

  @NonNull
  public final TextView inputToken;

  @NonNull
  public final TextView lotteryCount;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final TextView lotteryUnit;

  @NonNull
  public final TextView protocolText;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; it shows no items until
   * a caller supplies them.
   */
  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final View topBackground;

  @NonNull
  public final Group topRemainingGroup;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyUnit;

  /**
   * Only bind calls this; parameters follow neither the field order nor bind's lookup order, and
   * many share the TextView type, so a swapped argument would still compile and bind the wrong
   * view.
   */
  private ActivityTokenMoneyRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView discountTitle, @NonNull View inputBackground,
      @NonNull Group inputTokenGroup, @NonNull View inputTokenStart, @NonNull EditText moneyInput,
      @NonNull TextView firstRechargeLabel, @NonNull ImageView giftBagIcon,
      @NonNull LinearLayout giftBagLayout, @NonNull TextView giftCertificateCount,
      @NonNull TextView giftCertificateTitle, @NonNull TextView giftCertificateUnit,
      @NonNull TextView inputToken, @NonNull TextView lotteryCount, @NonNull TextView lotteryTitle,
      @NonNull TextView lotteryUnit, @NonNull TextView protocolText,
      @NonNull RecyclerView rechargeList, @NonNull TextView rechargeButton,
      @NonNull View topBackground, @NonNull Group topRemainingGroup, @NonNull TextView topTitle,
      @NonNull TextView totalMoney, @NonNull TextView totalMoneyUnit) {
    this.rootView = rootView;
    this.discountTitle = discountTitle;
    this.inputBackground = inputBackground;
    this.inputTokenGroup = inputTokenGroup;
    this.inputTokenStart = inputTokenStart;
    this.moneyInput = moneyInput;
    this.firstRechargeLabel = firstRechargeLabel;
    this.giftBagIcon = giftBagIcon;
    this.giftBagLayout = giftBagLayout;
    this.giftCertificateCount = giftCertificateCount;
    this.giftCertificateTitle = giftCertificateTitle;
    this.giftCertificateUnit = giftCertificateUnit;
    this.inputToken = inputToken;
    this.lotteryCount = lotteryCount;
    this.lotteryTitle = lotteryTitle;
    this.lotteryUnit = lotteryUnit;
    this.protocolText = protocolText;
    this.rechargeList = rechargeList;
    this.rechargeButton = rechargeButton;
    this.topBackground = topBackground;
    this.topRemainingGroup = topRemainingGroup;
    this.topTitle = topTitle;
    this.totalMoney = totalMoney;
    this.totalMoneyUnit = totalMoneyUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenMoneyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater applies none of the root's layout_ attributes; callers that need
    // them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenMoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added by hand, so the returned binding is the same
    // whichever way attachToParent is set; true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_token_money_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenMoneyRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // findChildViewById is generic and the result is cast to the declared local type, so a view
      // whose class differs, such as a plain TextView under this EditText id, throws
      // ClassCastException here rather than a missing-id error.
      id = R.id.et_token_money_recharge_input_money;
      EditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, not field order; this order decides
      // which id the error reports when several are missing.
      id = R.id.first_recharge_token_money_label;
      TextView firstRechargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeLabel == null) {
        break missingId;
      }

      id = R.id.gp_token_money_recharge_input_token;
      Group inputTokenGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputTokenGroup == null) {
        break missingId;
      }

      id = R.id.gp_token_money_top_remaining;
      Group topRemainingGroup = ViewBindings.findChildViewById(rootView, id);
      if (topRemainingGroup == null) {
        break missingId;
      }

      id = R.id.iv_token_money_gift_bag;
      ImageView giftBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftBagIcon == null) {
        break missingId;
      }

      id = R.id.ll_token_money_gift_bag;
      LinearLayout giftBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBagLayout == null) {
        break missingId;
      }

      id = R.id.rcv_token_money_recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      // For example, if the layout lost both tv_token_money_recharge and tv_token_money_top_title,
      // this check breaks first and the message names only tv_token_money_recharge.
      id = R.id.tv_token_money_recharge;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_input_token;
      TextView inputToken = ViewBindings.findChildViewById(rootView, id);
      if (inputToken == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_gift_certificate_remaining_count;
      TextView giftCertificateCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCount == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_gift_certificate_remaining_title;
      TextView giftCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_gift_certificate_remaining_unit;
      TextView giftCertificateUnit = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateUnit == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_lottery_remaining_count;
      TextView lotteryCount = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCount == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_lottery_remaining_title;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_lottery_remaining_unit;
      TextView lotteryUnit = ViewBindings.findChildViewById(rootView, id);
      if (lotteryUnit == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_token_money_top_total_money_unit;
      TextView totalMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyUnit == null) {
        break missingId;
      }

      id = R.id.v_token_money_recharge_input_bg;
      View inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.v_token_money_recharge_input_token_start;
      View inputTokenStart = ViewBindings.findChildViewById(rootView, id);
      if (inputTokenStart == null) {
        break missingId;
      }

      id = R.id.v_token_money_top_bg;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last step; a root of another class passes every lookup
      // above and then throws ClassCastException here.
      return new ActivityTokenMoneyRechargeBinding((NestedScrollView) rootView, discountTitle,
          inputBackground, inputTokenGroup, inputTokenStart, moneyInput, firstRechargeLabel,
          giftBagIcon, giftBagLayout, giftCertificateCount, giftCertificateTitle,
          giftCertificateUnit, inputToken, lotteryCount, lotteryTitle, lotteryUnit, protocolText,
          rechargeList, rechargeButton, topBackground, topRemainingGroup, topTitle, totalMoney,
          totalMoneyUnit);
    }
    // The message is the fixed prefix followed by the qualified package:type/entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
