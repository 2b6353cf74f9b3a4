/*
 * Binds the reward_way_dialog_layout views, under a FrameLayout root, to twelve typed fields.
 * These are a content LinearLayout, two RelativeLayouts, alipay and wechat icons with their check
 * ImageButtons, a close and a confirm button, and three TextViews. The inflate methods build the
 * tree and pass its root to bind, the only path to the private constructor. bind resolves each
 * view by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class RewardWayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The view behind this id must be an ImageButton or a subclass. findChildViewById returns it
   * through a generic type, so a mismatch shows up as ClassCastException on assignment in bind.
   */
  @NonNull
  public final ImageButton alipayCheckIcon;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyTitleText;

  @NonNull
  public final TextView wayTitleText;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final ImageButton wechatCheckIcon;

  private RewardWayDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton alipayCheckIcon,
      @NonNull ImageView alipayIcon, @NonNull RelativeLayout alipayLayout,
      @NonNull ImageButton closeButton, @NonNull Button confirmButton,
      @NonNull TextView moneyText, @NonNull TextView moneyTitleText, @NonNull TextView wayTitleText,
      @NonNull ImageView wechatIcon, @NonNull RelativeLayout wechatLayout,
      @NonNull ImageButton wechatCheckIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.alipayCheckIcon = alipayCheckIcon;
    this.alipayIcon = alipayIcon;
    this.alipayLayout = alipayLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
    this.moneyTitleText = moneyTitleText;
    this.wayTitleText = wayTitleText;
    this.wechatIcon = wechatIcon;
    this.wechatLayout = wechatLayout;
    this.wechatCheckIcon = wechatCheckIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardWayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardWayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by the addView below rather than by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reward_way_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardWayDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in id order from renren_dialog_content_layout to reward_wetchat_check_icon.
    // Setting id before each search is what lets the exit after the block name the first one
    // missing.
    missingId: {
      id = R.id.renren_dialog_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reward_alipay_check_icon;
      ImageButton alipayCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckIcon == null) {
        break missingId;
      }

      id = R.id.reward_alipay_icon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.reward_alipay_layout;
      RelativeLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.reward_close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reward_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reward_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.reward_money_title;
      TextView moneyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitleText == null) {
        break missingId;
      }

      id = R.id.reward_way_title;
      TextView wayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (wayTitleText == null) {
        break missingId;
      }

      id = R.id.reward_wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.reward_wechat_layout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // wechatCheckIcon is bound from the reward_wetchat_check_icon id, so renaming either the
      // field or the layout id must keep this lookup in step.
      id = R.id.reward_wetchat_check_icon;
      ImageButton wechatCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckIcon == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned views. The FrameLayout cast of the
      // root is the last check and throws ClassCastException for any other root type.
      return new RewardWayDialogLayoutBinding((FrameLayout) rootView, contentLayout,
          alipayCheckIcon, alipayIcon, alipayLayout, closeButton, confirmButton, moneyText,
          moneyTitleText, wayTitleText, wechatIcon, wechatLayout, wechatCheckIcon);
    }
    // Example: if reward_close_btn is absent while the four earlier views exist, id is
    // R.id.reward_close_btn here and the message ends with its package:id/reward_close_btn name.
    // confirmButton and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
