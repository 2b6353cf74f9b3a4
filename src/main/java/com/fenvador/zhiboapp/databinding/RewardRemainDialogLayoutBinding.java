/*
 * Covers the reward_remain_dialog_layout, a RelativeLayout holding text views, image buttons, an
 * image view, layouts, a KeyboardView and an included password row bound as a
 * RewardPasswordViewBinding. bind looks up twelve direct children in a fixed order. It delegates
 * input_pwd to RewardPasswordViewBinding.bind as soon as that child is found. The binding is built
 * only when every lookup and the nested bind succeed. Any failure ends binding with an exception
 * that names the missing id, thrown either from this class or from the nested one.
 */
package com.fenvador.zhiboapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardRemainDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Holds the included row's binding, so its six text views are reached as inputPwd.rewardTv1
   * through rewardTv6 and its root through inputPwd.getRoot().
   */
  @NonNull
  public final RewardPasswordViewBinding inputPwd;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout renrenDialogContentLayout;

  @NonNull
  public final ImageButton rewardCloseBtn;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final TextView rewardMoney;

  @NonNull
  public final TextView rewardMoneyTitle;

  @NonNull
  public final ImageButton rewardOtherIcon;

  /**
   * A RelativeLayout child, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rewardOtherLayout;

  @NonNull
  public final TextView rewardRemainTitle;

  @NonNull
  public final ImageView rewardRemain;

  private RewardRemainDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull RewardPasswordViewBinding inputPwd,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout renrenDialogContentLayout,
      @NonNull ImageButton rewardCloseBtn, @NonNull TextView rewardCount,
      @NonNull TextView rewardMoney, @NonNull TextView rewardMoneyTitle,
      @NonNull ImageButton rewardOtherIcon, @NonNull RelativeLayout rewardOtherLayout,
      @NonNull TextView rewardRemainTitle, @NonNull ImageView rewardRemain) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.inputPwd = inputPwd;
    this.keyboardView = keyboardView;
    this.renrenDialogContentLayout = renrenDialogContentLayout;
    this.rewardCloseBtn = rewardCloseBtn;
    this.rewardCount = rewardCount;
    this.rewardMoney = rewardMoney;
    this.rewardMoneyTitle = rewardMoneyTitle;
    this.rewardOtherIcon = rewardOtherIcon;
    this.rewardOtherLayout = rewardOtherLayout;
    this.rewardRemainTitle = rewardRemainTitle;
    this.rewardRemain = rewardRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRemainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRemainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, not the parent, which bind
    // needs in order to find the children under it.
    View root = inflater.inflate(R.layout.reward_remain_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRemainDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      // Found as a plain View; its LinearLayout type and its six children are checked by the
      // nested bind on the next line.
      View inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught here, so a row missing reward_tv2 fails
      // with "Missing required view with ID: com.fenvador.zhiboapp:id/reward_tv2" before
      // keyboard_view or any later child is checked.
      RewardPasswordViewBinding binding_inputPwd = RewardPasswordViewBinding.bind(inputPwd);

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.renren_dialog_content_layout;
      LinearLayout renrenDialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (renrenDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.reward_close_btn;
      ImageButton rewardCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardCloseBtn == null) {
        break missingId;
      }

      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.reward_money;
      TextView rewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (rewardMoney == null) {
        break missingId;
      }

      id = R.id.reward_money_title;
      TextView rewardMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardMoneyTitle == null) {
        break missingId;
      }

      id = R.id.reward_other_icon;
      ImageButton rewardOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardOtherIcon == null) {
        break missingId;
      }

      id = R.id.reward_other_layout;
      RelativeLayout rewardOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardOtherLayout == null) {
        break missingId;
      }

      // This lookup fills rewardRemainTitle and the next one fills rewardRemain; renaming either
      // id in the layout requires changing the matching reference here.
      id = R.id.reward_remiain_title;
      TextView rewardRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardRemainTitle == null) {
        break missingId;
      }

      id = R.id.reward_remian;
      ImageView rewardRemain = ViewBindings.findChildViewById(rootView, id);
      if (rewardRemain == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the cast requires a RelativeLayout root, else
      // ClassCastException.
      return new RewardRemainDialogLayoutBinding((RelativeLayout) rootView, dialogView,
          binding_inputPwd, keyboardView, renrenDialogContentLayout, rewardCloseBtn, rewardCount,
          rewardMoney, rewardMoneyTitle, rewardOtherIcon, rewardOtherLayout, rewardRemainTitle,
          rewardRemain);
    }
    // For a missing reward_count, the message reads "Missing required view with ID:
    // com.fenvador.zhiboapp:id/reward_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
