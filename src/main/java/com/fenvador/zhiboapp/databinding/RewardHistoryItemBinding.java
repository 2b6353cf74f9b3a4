/*
 * Binds the reward_history_item layout: a LinearLayout root and eleven children, five
 * LinearLayouts and six TextViews, each exposed as a final field. inflate builds the tree from
 * R.layout.reward_history_item and passes the root to bind, which looks up every child before
 * building the object. A missing id throws a NullPointerException naming it, so no returned
 * binding has a null field.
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

public final class RewardHistoryItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateCount;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout llDateItem;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRewardItem;

  @NonNull
  public final LinearLayout llRightline;

  @NonNull
  public final LinearLayout llTopline;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final TextView rewardStatus;

  @NonNull
  public final TextView rewardTime;

  @NonNull
  public final TextView rewardType;

  /**
   * Private; bind is the only caller and passes only references it has already found to be
   * non-null.
   */
  private RewardHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateCount,
      @NonNull TextView dateTime, @NonNull LinearLayout llDateItem, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llRewardItem, @NonNull LinearLayout llRightline,
      @NonNull LinearLayout llTopline, @NonNull TextView rewardCount,
      @NonNull TextView rewardStatus, @NonNull TextView rewardTime,
      @NonNull TextView rewardType) {
    this.rootView = rootView;
    this.dateCount = dateCount;
    this.dateTime = dateTime;
    this.llDateItem = llDateItem;
    this.llLine = llLine;
    this.llRewardItem = llRewardItem;
    this.llRightline = llRightline;
    this.llTopline = llTopline;
    this.rewardCount = rewardCount;
    this.rewardStatus = rewardStatus;
    this.rewardTime = rewardTime;
    this.rewardType = rewardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the tree
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root LayoutParams of parent's type
    // and leaves attachment to the flag below.
    View root = inflater.inflate(R.layout.reward_history_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView. The add happens
    // before bind, so a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; there is no null or partial result.
   */
  @NonNull
  public static RewardHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last id tried names the one that is missing.
    int id;
    // A null lookup breaks out of this block with id set to the failing id. The return inside is
    // reached only when all eleven lookups succeed.
    missingId: {
      // The reported id follows the order of these lookups. For example, if date_count and
      // reward_type are both absent, only date_count is named.
      id = R.id.date_count;
      TextView dateCount = ViewBindings.findChildViewById(rootView, id);
      if (dateCount == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.ll_date_item;
      LinearLayout llDateItem = ViewBindings.findChildViewById(rootView, id);
      if (llDateItem == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_reward_item;
      LinearLayout llRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (llRewardItem == null) {
        break missingId;
      }

      id = R.id.ll_rightline;
      LinearLayout llRightline = ViewBindings.findChildViewById(rootView, id);
      if (llRightline == null) {
        break missingId;
      }

      id = R.id.ll_topline;
      LinearLayout llTopline = ViewBindings.findChildViewById(rootView, id);
      if (llTopline == null) {
        break missingId;
      }

      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.reward_status;
      TextView rewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatus == null) {
        break missingId;
      }

      id = R.id.reward_time;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime == null) {
        break missingId;
      }

      id = R.id.reward_type;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after the child checks, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new RewardHistoryItemBinding((LinearLayout) rootView, dateCount, dateTime, llDateItem,
          llLine, llRewardItem, llRightline, llTopline, rewardCount, rewardStatus, rewardTime,
          rewardType);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, for example,
    // id/reward_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
