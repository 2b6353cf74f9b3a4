/*
 * Binds the activity_token_consume_details layout to nine typed view fields plus its
 * ConstraintLayout root. Callers either inflate the layout, which routes the new tree into bind,
 * or call bind on a tree they already hold. bind looks up each required id under the root in a
 * fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than on first use of a field.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityTokenConsumeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View topView;

  /**
   * Only bind calls this; arguments come as the six TextViews then the three plain Views, an order
   * unlike the field declarations, so a swap between same-typed arguments would compile and
   * silently mislabel views.
   */
  private ActivityTokenConsumeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView money, @NonNull TextView orderName, @NonNull TextView orderNumber,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView title,
      @NonNull View bottomView, @NonNull View titleLine, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.money = money;
    this.orderName = orderName;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.title = title;
    this.titleLine = titleLine;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build the root's layout
    // params from it; the one-argument inflate passes null, so those params are not applied.
    View root = inflater.inflate(R.layout.activity_token_consume_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenConsumeDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Ids are checked top to bottom, so when several are missing the message names only the
      // first; for example, losing both money and title reports tv_token_consume_details_money.
      id = R.id.tv_token_consume_details_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_token_consume_details_order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.tv_token_consume_details_order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.tv_token_consume_details_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_token_consume_details_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_token_consume_details_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_token_consume_details_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.v_token_consume_details_title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.v_token_consume_details_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even after all
      // lookups succeeded.
      return new ActivityTokenConsumeDetailsBinding((ConstraintLayout) rootView, money, orderName,
          orderNumber, orderStatus, orderTime, title, bottomView, titleLine, topView);
    }
    // getResourceName returns the qualified name in package:type/entry form, so the message ends
    // with id/ followed by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
