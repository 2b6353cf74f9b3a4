/*
 * Binds the reward_balance layout, a LinearLayout root with ten required views: title bar parts
 * with back and more icons, a header background, several TextViews and two LinearLayout
 * containers. Both inflate overloads route into bind, which checks each id in alphabetical id
 * order and throws on the first absent one; otherwise the private constructor stores all ten.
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

public final class RewardBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balancePre;

  @NonNull
  public final TextView btnTixian;

  /**
   * headerBg and rewardCenterTitlebar are LinearLayout containers, not leaf views, so bind only
   * requires that those ids name LinearLayouts.
   */
  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final ImageView profile2015MoreIcon;

  @NonNull
  public final ImageView rewardCenterBackIcon;

  @NonNull
  public final TextView rewardCenterTitle;

  @NonNull
  public final LinearLayout rewardCenterTitlebar;

  @NonNull
  public final TextView tvBalance;

  /**
   * This is a LinearLayout, not a TextView: the view with id tv_tixian_rule must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout tvTixianRule;

  @NonNull
  public final TextView tvType;

  private RewardBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView balancePre,
      @NonNull TextView btnTixian, @NonNull LinearLayout headerBg,
      @NonNull ImageView profile2015MoreIcon, @NonNull ImageView rewardCenterBackIcon,
      @NonNull TextView rewardCenterTitle, @NonNull LinearLayout rewardCenterTitlebar,
      @NonNull TextView tvBalance, @NonNull LinearLayout tvTixianRule, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.balancePre = balancePre;
    this.btnTixian = btnTixian;
    this.headerBg = headerBg;
    this.profile2015MoreIcon = profile2015MoreIcon;
    this.rewardCenterBackIcon = rewardCenterBackIcon;
    this.rewardCenterTitle = rewardCenterTitle;
    this.rewardCenterTitlebar = rewardCenterTitlebar;
    this.tvBalance = tvBalance;
    this.tvTixianRule = tvTixianRule;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless, unattached instance; the root's layout_ attributes apply only once a
    // container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root, which bind requires, rather than
    // the parent.
    View root = inflater.inflate(R.layout.reward_balance, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Ten sequential lookups each break out on null, so if both tv_balance and tv_type are
    // missing, id is last set to R.id.tv_balance and the error names tv_balance.
    missingId: {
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

      id = R.id.profile_2015_more_icon;
      ImageView profile2015MoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (profile2015MoreIcon == null) {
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

      // Root is cast to LinearLayout; a root of any other class throws ClassCastException.
      return new RewardBalanceBinding((LinearLayout) rootView, balancePre, btnTixian, headerBg,
          profile2015MoreIcon, rewardCenterBackIcon, rewardCenterTitle, rewardCenterTitlebar,
          tvBalance, tvTixianRule, tvType);
    }
    // getResourceName yields the package-qualified name; an id absent from these resources throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
