/*
 * Holds typed references to the root and 25 child views of the reward_center layout, so callers
 * reach each view through a field instead of looking it up by id. Instances come only from the
 * static factories. inflate builds the tree from R.layout.reward_center and passes its root to
 * bind, and bind also accepts a tree inflated elsewhere. bind resolves every required child before
 * it constructs the object, so a returned binding has no null fields. A layout that lacks one of
 * the ids fails at once with a NullPointerException naming it, and the root itself must be a
 * LinearLayout.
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

public final class RewardCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only by getRoot, which returns it as
   * a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityProfit;

  @NonNull
  public final TextView balancePre;

  @NonNull
  public final TextView btnTixian;

  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final LinearLayout likeEarningLayout;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBalanceManager;

  @NonNull
  public final LinearLayout llRenrenguo;

  @NonNull
  public final LinearLayout llRewardHistory;

  @NonNull
  public final LinearLayout llSafetyManager;

  @NonNull
  public final LinearLayout mygiftLayout;

  @NonNull
  public final ImageView profile2015MoreIcon;

  @NonNull
  public final LinearLayout renqiProfit;

  @NonNull
  public final ImageView rewardCenterBackIcon;

  @NonNull
  public final TextView rewardCenterTitle;

  @NonNull
  public final LinearLayout rewardCenterTitlebar;

  @NonNull
  public final LinearLayout rewardProfit;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvRenrenguo;

  @NonNull
  public final TextView tvTixian;

  /**
   * Typed LinearLayout despite the tv prefix. The view carrying R.id.tv_tixian_rule must be a
   * LinearLayout or a subclass, or bind fails with a ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout tvTixianRule;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView useDetails;

  /**
   * Private, so the only caller is bind, which passes arguments it has already checked for null.
   * The constructor only stores the references and does no lookups or checks of its own.
   */
  private RewardCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfit, @NonNull TextView balancePre,
      @NonNull TextView btnTixian, @NonNull LinearLayout headerBg,
      @NonNull LinearLayout likeEarningLayout, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBalanceManager, @NonNull LinearLayout llRenrenguo,
      @NonNull LinearLayout llRewardHistory, @NonNull LinearLayout llSafetyManager,
      @NonNull LinearLayout mygiftLayout, @NonNull ImageView profile2015MoreIcon,
      @NonNull LinearLayout renqiProfit, @NonNull ImageView rewardCenterBackIcon,
      @NonNull TextView rewardCenterTitle, @NonNull LinearLayout rewardCenterTitlebar,
      @NonNull LinearLayout rewardProfit, @NonNull TextView tvBalance,
      @NonNull TextView tvChongzhi, @NonNull TextView tvEarning, @NonNull TextView tvRenrenguo,
      @NonNull TextView tvTixian, @NonNull LinearLayout tvTixianRule, @NonNull TextView tvType,
      @NonNull TextView useDetails) {
    // Each field is final and set exactly once here, so a binding keeps pointing at the same view
    // objects for its whole life, even if the tree is later changed.
    this.rootView = rootView;
    this.activityProfit = activityProfit;
    this.balancePre = balancePre;
    this.btnTixian = btnTixian;
    this.headerBg = headerBg;
    this.likeEarningLayout = likeEarningLayout;
    this.llBalance = llBalance;
    this.llBalanceManager = llBalanceManager;
    this.llRenrenguo = llRenrenguo;
    this.llRewardHistory = llRewardHistory;
    this.llSafetyManager = llSafetyManager;
    this.mygiftLayout = mygiftLayout;
    this.profile2015MoreIcon = profile2015MoreIcon;
    this.renqiProfit = renqiProfit;
    this.rewardCenterBackIcon = rewardCenterBackIcon;
    this.rewardCenterTitle = rewardCenterTitle;
    this.rewardCenterTitlebar = rewardCenterTitlebar;
    this.rewardProfit = rewardProfit;
    this.tvBalance = tvBalance;
    this.tvChongzhi = tvChongzhi;
    this.tvEarning = tvEarning;
    this.tvRenrenguo = tvRenrenguo;
    this.tvTixian = tvTixian;
    this.tvTixianRule = tvTixianRule;
    this.tvType = tvType;
    this.useDetails = useDetails;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same LinearLayout bind received,
   * with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
   * and the new tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static RewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false for attach lets the inflater build LayoutParams of parent's
    // type without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.reward_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind throws, root is left
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated reward_center tree and either returns a fully populated binding
   * or throws; it never returns null.
   */
  @NonNull
  public static RewardCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the last id tried names the one that is missing.
    int id;
    // A break from this labelled block skips the constructor and falls to the throw below, with id
    // still holding the id that failed. When every lookup succeeds, the return inside the block
    // ends the method and the throw is never reached.
    missingId: {
      // Lookups follow the alphabetical order of the id names, and the first failure is the one
      // reported. For example, if both tv_balance and use_details are absent, the message names
      // tv_balance only.
      id = R.id.activity_profit;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment.
      // A view that has the id but is of another type throws ClassCastException here rather than
      // being treated as missing.
      LinearLayout activityProfit = ViewBindings.findChildViewById(rootView, id);
      if (activityProfit == null) {
        break missingId;
      }

      id = R.id.balance_pre;
      TextView balancePre = ViewBindings.findChildViewById(rootView, id);
      if (balancePre == null) {
        break missingId;
      }

      id = R.id.btn_tixian;
      TextView btnTixian = ViewBindings.findChildViewById(rootView, id);
      if (btnTixian == null) {
        break missingId;
      }

      id = R.id.header_bg;
      LinearLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.like_earning_layout;
      LinearLayout likeEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeEarningLayout == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_balance_manager;
      LinearLayout llBalanceManager = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceManager == null) {
        break missingId;
      }

      id = R.id.ll_renrenguo;
      LinearLayout llRenrenguo = ViewBindings.findChildViewById(rootView, id);
      if (llRenrenguo == null) {
        break missingId;
      }

      id = R.id.ll_reward_history;
      LinearLayout llRewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRewardHistory == null) {
        break missingId;
      }

      id = R.id.ll_safety_manager;
      LinearLayout llSafetyManager = ViewBindings.findChildViewById(rootView, id);
      if (llSafetyManager == null) {
        break missingId;
      }

      id = R.id.mygift_layout;
      LinearLayout mygiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mygiftLayout == null) {
        break missingId;
      }

      id = R.id.profile_2015_more_icon;
      ImageView profile2015MoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (profile2015MoreIcon == null) {
        break missingId;
      }

      id = R.id.renqi_profit;
      LinearLayout renqiProfit = ViewBindings.findChildViewById(rootView, id);
      if (renqiProfit == null) {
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

      id = R.id.reward_profit;
      LinearLayout rewardProfit = ViewBindings.findChildViewById(rootView, id);
      if (rewardProfit == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_renrenguo;
      TextView tvRenrenguo = ViewBindings.findChildViewById(rootView, id);
      if (tvRenrenguo == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_tixian_rule;
      LinearLayout tvTixianRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTixianRule == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.use_details;
      TextView useDetails = ViewBindings.findChildViewById(rootView, id);
      if (useDetails == null) {
        break missingId;
      }

      // rootView is cast only after all 25 children are found, so a root that is not a
      // LinearLayout throws ClassCastException, not the missing-view exception.
      return new RewardCenterBinding((LinearLayout) rootView, activityProfit, balancePre, btnTixian,
          headerBg, likeEarningLayout, llBalance, llBalanceManager, llRenrenguo, llRewardHistory,
          llSafetyManager, mygiftLayout, profile2015MoreIcon, renqiProfit, rewardCenterBackIcon,
          rewardCenterTitle, rewardCenterTitlebar, rewardProfit, tvBalance, tvChongzhi, tvEarning,
          tvRenrenguo, tvTixian, tvTixianRule, tvType, useDetails);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in id/use_details when that view is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
