/*
 * Binds the reward_tixian_detail layout to thirteen typed views, three LinearLayouts and ten
 * TextViews, found below a LinearLayout root. Either inflate method inflates the layout and passes
 * its root to bind, which searches for each view by id. It stops at the first absent view with a
 * NullPointerException naming it, and otherwise hands every view with the root to the private
 * constructor. Fields are final, so a binding never switches to another tree.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardTixianDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout payModeLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView payModeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tradeTypeText;

  @NonNull
  public final TextView userTypeText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final LinearLayout userLayout;

  private RewardTixianDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout payModeLayout,
      @NonNull TextView contentText, @NonNull TextView countText,
      @NonNull TextView orderNumberText, @NonNull TextView payModeText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView tradeTypeText, @NonNull TextView userTypeText,
      @NonNull TextView usernameText, @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.payModeLayout = payModeLayout;
    this.contentText = contentText;
    this.countText = countText;
    this.orderNumberText = orderNumberText;
    this.payModeText = payModeText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tradeTypeText = tradeTypeText;
    this.userTypeText = userTypeText;
    this.usernameText = usernameText;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTixianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params are built, and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTixianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added to the parent separately
    // below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.reward_tixian_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTixianDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in a fixed sequence from ll_content to user_layout. Because each sets
    // id first, the exception names the earliest missing view in that sequence, even if later ones
    // are missing too.
    missingId: {
      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pay_mode_layout;
      LinearLayout payModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The field name differs from the id here: orderNumberText is filled from the view with id
      // tv_danhao.
      id = R.id.tv_danhao;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView payModeText = ViewBindings.findChildViewById(rootView, id);
      if (payModeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tradeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeText == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView userTypeText = ViewBindings.findChildViewById(rootView, id);
      if (userTypeText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of another type surfaces as
      // ClassCastException rather than as a missing-id message.
      return new RewardTixianDetailBinding((LinearLayout) rootView, contentLayout, payModeLayout,
          contentText, countText, orderNumberText, payModeText, statusText, timeText, titleText,
          tradeTypeText, userTypeText, usernameText, userLayout);
    }
    // Worked case: if every view up to tv_status exists but tv_time is absent, the break leaves id
    // equal to R.id.tv_time. The message then becomes the prefix followed by its
    // package:id/tv_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
