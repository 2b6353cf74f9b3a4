/*
 * Gives typed access to the nine child views of the
 * guard_list_header_knight_item_layout_for_living resource under a FrameLayout root. It binds the
 * same ids as GuardListHeaderKnightItemLayoutBinding minus guard_level_bg, guard_level_layout,
 * guard_profile_divider and week_in_total, with the same view types for the ones it shares.
 * inflate always goes through bind, which resolves each child once and either builds the instance
 * or throws naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.CommonHeadImageView;

public final class GuardListHeaderKnightItemLayoutForLivingBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind performs the cast that makes this type hold.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guardUserLevel;

  @NonNull
  public final CommonHeadImageView headImg;

  @NonNull
  public final FrameLayout headImgLayout;

  @NonNull
  public final AutoAttachRecyclingImageView hotIcon;

  @NonNull
  public final TextView knightName;

  @NonNull
  public final TextView knightUserName;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView qiangzhanButton;

  @NonNull
  public final TextView totalStarCount;

  /**
   * Private; instances come only from bind, after each argument has been found non-null.
   */
  private GuardListHeaderKnightItemLayoutForLivingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView guardUserLevel, @NonNull CommonHeadImageView headImg,
      @NonNull FrameLayout headImgLayout, @NonNull AutoAttachRecyclingImageView hotIcon,
      @NonNull TextView knightName, @NonNull TextView knightUserName,
      @NonNull RelativeLayout mainLayout, @NonNull TextView qiangzhanButton,
      @NonNull TextView totalStarCount) {
    this.rootView = rootView;
    this.guardUserLevel = guardUserLevel;
    this.headImg = headImg;
    this.headImgLayout = headImgLayout;
    this.hotIcon = hotIcon;
    this.knightName = knightName;
    this.knightUserName = knightUserName;
    this.mainLayout = mainLayout;
    this.qiangzhanButton = qiangzhanButton;
    this.totalStarCount = totalStarCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardListHeaderKnightItemLayoutForLivingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardListHeaderKnightItemLayoutForLivingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guard_list_header_knight_item_layout_for_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardListHeaderKnightItemLayoutForLivingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking from this labeled block skips construction; id then names the lookup that returned
    // null.
    missingId: {
      id = R.id.guard_user_level;
      // Only the children of rootView and their descendants are searched; if rootView is not a
      // ViewGroup this first lookup is null and guard_user_level is reported.
      TextView guardUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (guardUserLevel == null) {
        break missingId;
      }

      id = R.id.head_img;
      CommonHeadImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_layout;
      FrameLayout headImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImgLayout == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      // Cast to AutoAttachRecyclingImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead.
      AutoAttachRecyclingImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.knight_name;
      TextView knightName = ViewBindings.findChildViewById(rootView, id);
      if (knightName == null) {
        break missingId;
      }

      id = R.id.knight_user_name;
      TextView knightUserName = ViewBindings.findChildViewById(rootView, id);
      if (knightUserName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.qiangzhan_button;
      TextView qiangzhanButton = ViewBindings.findChildViewById(rootView, id);
      if (qiangzhanButton == null) {
        break missingId;
      }

      id = R.id.total_star_count;
      TextView totalStarCount = ViewBindings.findChildViewById(rootView, id);
      if (totalStarCount == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once all nine children are found.
      return new GuardListHeaderKnightItemLayoutForLivingBinding((FrameLayout) rootView,
          guardUserLevel, headImg, headImgLayout, hotIcon, knightName, knightUserName, mainLayout,
          qiangzhanButton, totalStarCount);
    }
    // For a missing total_star_count, getResourceName gives a package:id/total_star_count name and
    // the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
