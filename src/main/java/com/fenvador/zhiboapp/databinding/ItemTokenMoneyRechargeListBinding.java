/*
 * Binds the item_token_money_recharge_list layout: a LinearLayout root with one ConstraintLayout
 * and five TextViews, reachable as final fields. Either inflate overload creates the tree and
 * passes it to bind. bind resolves the six views in declaration order and builds the binding only
 * when every lookup returns non-null. The first failed lookup stops the search and is reported by
 * resource name in a NullPointerException, so later views are not checked.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemTokenMoneyRechargeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemTokenMoneyRechargeList;

  @NonNull
  public final TextView tvItemTokenMoneyRechargeListGiveAwayToken;

  @NonNull
  public final TextView tvItemTokenMoneyRechargeListIsDiscount;

  @NonNull
  public final TextView tvItemTokenMoneyRechargeListMoney;

  @NonNull
  public final TextView tvItemTokenMoneyRechargeListToken;

  @NonNull
  public final TextView tvItemTokenMoneyRechargeListTokenUnit;

  private ItemTokenMoneyRechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemTokenMoneyRechargeList,
      @NonNull TextView tvItemTokenMoneyRechargeListGiveAwayToken,
      @NonNull TextView tvItemTokenMoneyRechargeListIsDiscount,
      @NonNull TextView tvItemTokenMoneyRechargeListMoney,
      @NonNull TextView tvItemTokenMoneyRechargeListToken,
      @NonNull TextView tvItemTokenMoneyRechargeListTokenUnit) {
    this.rootView = rootView;
    this.clItemTokenMoneyRechargeList = clItemTokenMoneyRechargeList;
    this.tvItemTokenMoneyRechargeListGiveAwayToken = tvItemTokenMoneyRechargeListGiveAwayToken;
    this.tvItemTokenMoneyRechargeListIsDiscount = tvItemTokenMoneyRechargeListIsDiscount;
    this.tvItemTokenMoneyRechargeListMoney = tvItemTokenMoneyRechargeListMoney;
    this.tvItemTokenMoneyRechargeListToken = tvItemTokenMoneyRechargeListToken;
    this.tvItemTokenMoneyRechargeListTokenUnit = tvItemTokenMoneyRechargeListTokenUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ItemTokenMoneyRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Passing parent to the inflater with
   * attach false lets it supply layout params, and the explicit addView then attaches the root
   * once.
   */
  @NonNull
  public static ItemTokenMoneyRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_token_money_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenMoneyRechargeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_item_token_money_recharge_list;
      // findChildViewById is generic, so the assignment to ConstraintLayout casts the result; a
      // view of another type under this id raises ClassCastException instead of the missing-view
      // error.
      ConstraintLayout clItemTokenMoneyRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (clItemTokenMoneyRechargeList == null) {
        break missingId;
      }

      id = R.id.tv_item_token_money_recharge_list_give_away_token;
      TextView tvItemTokenMoneyRechargeListGiveAwayToken = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenMoneyRechargeListGiveAwayToken == null) {
        break missingId;
      }

      // Order decides the message: if both this view and tv_item_token_money_recharge_list_money
      // are absent, id still holds is_discount when the break fires, so only is_discount is named.
      id = R.id.tv_item_token_money_recharge_list_is_discount;
      TextView tvItemTokenMoneyRechargeListIsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenMoneyRechargeListIsDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_token_money_recharge_list_money;
      TextView tvItemTokenMoneyRechargeListMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenMoneyRechargeListMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_token_money_recharge_list_token;
      TextView tvItemTokenMoneyRechargeListToken = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenMoneyRechargeListToken == null) {
        break missingId;
      }

      id = R.id.tv_item_token_money_recharge_list_token_unit;
      TextView tvItemTokenMoneyRechargeListTokenUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenMoneyRechargeListTokenUnit == null) {
        break missingId;
      }

      return new ItemTokenMoneyRechargeListBinding((LinearLayout) rootView,
          clItemTokenMoneyRechargeList, tvItemTokenMoneyRechargeListGiveAwayToken,
          tvItemTokenMoneyRechargeListIsDiscount, tvItemTokenMoneyRechargeListMoney,
          tvItemTokenMoneyRechargeListToken, tvItemTokenMoneyRechargeListTokenUnit);
    }
    // Reached only through a break, so id is the first id whose lookup failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
