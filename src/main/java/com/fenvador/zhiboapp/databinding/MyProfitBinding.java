/*
 * Holds direct references to the ten child views of the my_profit layout, whose root is a
 * LinearLayout, so callers read them as fields instead of looking each one up by id. Either
 * inflate overload parses the layout and hands its root to bind, which resolves every id in a
 * fixed order and builds the holder through the private constructor. bind can also be called on a
 * tree inflated elsewhere, as long as it has the same ids. Once built, the fields never change,
 * and getRoot gives the top view to place in a window or parent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class MyProfitBinding implements ViewBinding {
  /**
   * The inflated top view, exposed only through getRoot; bind casts it to LinearLayout, so a root
   * of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollOverListView likeList;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView profile2015MoreIcon;

  @NonNull
  public final TextView profitType;

  @NonNull
  public final ImageView rewardCenterBackIcon;

  @NonNull
  public final TextView rewardCenterTitle;

  @NonNull
  public final LinearLayout rewardCenterTitlebar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout tvRewardRule;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private MyProfitBinding(@NonNull LinearLayout rootView, @NonNull ScrollOverListView likeList,
      @NonNull LinearLayout noData, @NonNull ImageView profile2015MoreIcon,
      @NonNull TextView profitType, @NonNull ImageView rewardCenterBackIcon,
      @NonNull TextView rewardCenterTitle, @NonNull LinearLayout rewardCenterTitlebar,
      @NonNull TextView tvBalance, @NonNull TextView tvNoData, @NonNull LinearLayout tvRewardRule) {
    this.rootView = rootView;
    this.likeList = likeList;
    this.noData = noData;
    this.profile2015MoreIcon = profile2015MoreIcon;
    this.profitType = profitType;
    this.rewardCenterBackIcon = rewardCenterBackIcon;
    this.rewardCenterTitle = rewardCenterTitle;
    this.rewardCenterTitlebar = rewardCenterTitlebar;
    this.tvBalance = tvBalance;
    this.tvNoData = tvNoData;
    this.tvRewardRule = tvRewardRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // are not applied and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent lets the root's layout_ attributes become layout params; false keeps the
    // returned view the layout root instead of parent, which is what bind needs, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.my_profit, parent, false);
    // When attachToRoot is true, parent must not be null, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the one that was not
    // found; e.g. if like_list is present but no_data is not, the error names no_data and the
    // remaining eight ids are never searched.
    missingId: {
      id = R.id.like_list;
      ScrollOverListView likeList = ViewBindings.findChildViewById(rootView, id);
      if (likeList == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.profile_2015_more_icon;
      ImageView profile2015MoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (profile2015MoreIcon == null) {
        break missingId;
      }

      id = R.id.profit_type;
      TextView profitType = ViewBindings.findChildViewById(rootView, id);
      if (profitType == null) {
        break missingId;
      }

      id = R.id.reward_center_back_icon;
      ImageView rewardCenterBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardCenterBackIcon == null) {
        break missingId;
      }

      id = R.id.reward_center_title;
      TextView rewardCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardCenterTitle == null) {
        break missingId;
      }

      id = R.id.reward_center_titlebar;
      LinearLayout rewardCenterTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rewardCenterTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule;
      LinearLayout tvRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRule == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups above search only beneath it;
      // a root that is not a LinearLayout throws ClassCastException here, after all ten children
      // were found.
      return new MyProfitBinding((LinearLayout) rootView, likeList, noData, profile2015MoreIcon,
          profitType, rewardCenterBackIcon, rewardCenterTitle, rewardCenterTitlebar, tvBalance,
          tvNoData, tvRewardRule);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
