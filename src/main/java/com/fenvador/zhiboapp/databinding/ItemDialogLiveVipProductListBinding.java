/*
 * Holds typed references to the views of the item_dialog_live_vip_product_list layout. inflate
 * builds the tree from that layout and hands it to bind, which finds five required children by id
 * and passes them with the root to the private constructor. All fields are final, so a binding
 * describes one inflated view tree for its whole life.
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

public final class ItemDialogLiveVipProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tagImage;

  /**
   * Declared as a plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View productList;

  @NonNull
  public final TextView monthMoneyText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalMonthText;

  private ItemDialogLiveVipProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tagImage, @NonNull View productList, @NonNull TextView monthMoneyText,
      @NonNull TextView totalMoneyText, @NonNull TextView totalMonthText) {
    this.rootView = rootView;
    this.tagImage = tagImage;
    this.productList = productList;
    this.monthMoneyText = monthMoneyText;
    this.totalMoneyText = totalMoneyText;
    this.totalMonthText = totalMonthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLiveVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLiveVipProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps it from attaching. With true, inflate would return parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_dialog_live_vip_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLiveVipProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the child that was missing.
    // Lookups run top to bottom, so if both the tag image and the total-month text are absent,
    // only the tag image is reported.
    missingId: {
      id = R.id.iv_item_dialog_live_vip_product_list_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tv_item_dialog_live_vip_product_list;
      View productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_item_dialog_live_vip_product_month_money;
      TextView monthMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (monthMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_item_dialog_live_vip_product_total_money;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_item_dialog_live_vip_product_total_month;
      TextView totalMonthText = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemDialogLiveVipProductListBinding((ConstraintLayout) rootView, tagImage,
          productList, monthMoneyText, totalMoneyText, totalMonthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
