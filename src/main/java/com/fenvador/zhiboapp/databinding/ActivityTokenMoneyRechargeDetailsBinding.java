/*
 * Binds the recharge details layout, a ConstraintLayout root holding one ImageView and eleven
 * TextViews, most of them paired as a title and a value. inflate creates the tree from
 * activity_token_money_recharge_details and hands it to bind. bind resolves all twelve ids in
 * alphabetical order of their names and builds the instance only if each is found; the first
 * absent id aborts with a NullPointerException carrying its qualified name. This class only
 * locates views and sets no text or image.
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

public final class ActivityTokenMoneyRechargeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each title and value is a separate field with its own id; nothing in this class links a title
   * to its value beyond the naming.
   */
  @NonNull
  public final TextView commodityNameTitle;

  @NonNull
  public final TextView commodityNameValue;

  @NonNull
  public final TextView commodityTimeTitle;

  @NonNull
  public final TextView commodityTimeValue;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderMethodTitle;

  @NonNull
  public final TextView orderMethodValue;

  @NonNull
  public final TextView orderNumberTitle;

  @NonNull
  public final TextView orderNumberValue;

  /**
   * The only non-text field; it is looked up first, although it is passed near the end of the
   * constructor.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topTip;

  /**
   * Only bind calls this; topImage and topTip come last here although topImage is found first, and
   * eleven arguments share the TextView type, so a swapped pair would compile and silently bind
   * the wrong views.
   */
  private ActivityTokenMoneyRechargeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commodityNameTitle, @NonNull TextView commodityNameValue,
      @NonNull TextView commodityTimeTitle, @NonNull TextView commodityTimeValue,
      @NonNull TextView finishText, @NonNull TextView money, @NonNull TextView orderMethodTitle,
      @NonNull TextView orderMethodValue, @NonNull TextView orderNumberTitle,
      @NonNull TextView orderNumberValue, @NonNull ImageView topImage, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.commodityNameTitle = commodityNameTitle;
    this.commodityNameValue = commodityNameValue;
    this.commodityTimeTitle = commodityTimeTitle;
    this.commodityTimeValue = commodityTimeValue;
    this.finishText = finishText;
    this.money = money;
    this.orderMethodTitle = orderMethodTitle;
    this.orderMethodValue = orderMethodValue;
    this.orderNumberTitle = orderNumberTitle;
    this.orderNumberValue = orderNumberValue;
    this.topImage = topImage;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenMoneyRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenMoneyRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true, then added by hand; parent
    // still supplies layout params, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_token_money_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenMoneyRechargeDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // For example, a layout missing both iv_token_money_recharge_details_top and
      // tv_token_money_recharge_details_money breaks here first, so only the image id appears in
      // the message.
      id = R.id.iv_token_money_recharge_details_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_commodity_name_title;
      TextView commodityNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (commodityNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_commodity_name_value;
      TextView commodityNameValue = ViewBindings.findChildViewById(rootView, id);
      if (commodityNameValue == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_commodity_time_title;
      TextView commodityTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (commodityTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_commodity_time_value;
      TextView commodityTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (commodityTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_order_method_title;
      TextView orderMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_order_method_value;
      TextView orderMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodValue == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_order_number_title;
      TextView orderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_order_number_value;
      TextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_token_money_recharge_details_top_tip;
      TextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every id has been found.
      return new ActivityTokenMoneyRechargeDetailsBinding((ConstraintLayout) rootView,
          commodityNameTitle, commodityNameValue, commodityTimeTitle, commodityTimeValue,
          finishText, money, orderMethodTitle, orderMethodValue, orderNumberTitle,
          orderNumberValue, topImage, topTip);
    }
    // getResourceName gives the package:type/entry form, so the message is the prefix, then the
    // package, :id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
