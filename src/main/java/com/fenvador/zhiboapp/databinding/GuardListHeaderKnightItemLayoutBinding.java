/*
 * Gives typed access to the thirteen child views of the guard_list_header_knight_item_layout
 * resource under a FrameLayout root, including a CommonHeadImageView and an
 * AutoAttachRecyclingImageView from the app's own view classes. Both inflate overloads hand the
 * inflated root to bind, which resolves every child once, in the order the fields are declared,
 * and passes them to the private constructor. The resulting public fields are final and non-null,
 * so callers use them directly; a layout missing any of these ids makes bind throw instead.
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

public final class GuardListHeaderKnightItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it already cast to FrameLayout by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View guardLevelBg;

  @NonNull
  public final FrameLayout guardLevelLayout;

  @NonNull
  public final View guardProfileDivider;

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

  @NonNull
  public final TextView weekInTotal;

  /**
   * Private, so the only way to obtain an instance is bind, after every argument has been checked
   * for null.
   */
  private GuardListHeaderKnightItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View guardLevelBg, @NonNull FrameLayout guardLevelLayout,
      @NonNull View guardProfileDivider, @NonNull TextView guardUserLevel,
      @NonNull CommonHeadImageView headImg, @NonNull FrameLayout headImgLayout,
      @NonNull AutoAttachRecyclingImageView hotIcon, @NonNull TextView knightName,
      @NonNull TextView knightUserName, @NonNull RelativeLayout mainLayout,
      @NonNull TextView qiangzhanButton, @NonNull TextView totalStarCount,
      @NonNull TextView weekInTotal) {
    this.rootView = rootView;
    this.guardLevelBg = guardLevelBg;
    this.guardLevelLayout = guardLevelLayout;
    this.guardProfileDivider = guardProfileDivider;
    this.guardUserLevel = guardUserLevel;
    this.headImg = headImg;
    this.headImgLayout = headImgLayout;
    this.hotIcon = hotIcon;
    this.knightName = knightName;
    this.knightUserName = knightUserName;
    this.mainLayout = mainLayout;
    this.qiangzhanButton = qiangzhanButton;
    this.totalStarCount = totalStarCount;
    this.weekInTotal = weekInTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardListHeaderKnightItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardListHeaderKnightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below, which keeps the
    // returned root the layout's FrameLayout and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.guard_list_header_knight_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardListHeaderKnightItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here to the error path, where id still holds the id that was not
    // found.
    missingId: {
      id = R.id.guard_level_bg;
      // Searches below rootView only, never rootView itself; a rootView that is not a ViewGroup
      // yields null here, so guard_level_bg is reported.
      View guardLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (guardLevelBg == null) {
        break missingId;
      }

      id = R.id.guard_level_layout;
      FrameLayout guardLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLevelLayout == null) {
        break missingId;
      }

      id = R.id.guard_profile_divider;
      View guardProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (guardProfileDivider == null) {
        break missingId;
      }

      id = R.id.guard_user_level;
      TextView guardUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (guardUserLevel == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The assignment casts to CommonHeadImageView, so a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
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

      // Check order fixes the reported id: with both qiangzhan_button and week_in_total absent,
      // qiangzhan_button is named.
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

      id = R.id.week_in_total;
      TextView weekInTotal = ViewBindings.findChildViewById(rootView, id);
      if (weekInTotal == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all thirteen lookups succeed; another root type
      // fails here with ClassCastException.
      return new GuardListHeaderKnightItemLayoutBinding((FrameLayout) rootView, guardLevelBg,
          guardLevelLayout, guardProfileDivider, guardUserLevel, headImg, headImgLayout, hotIcon,
          knightName, knightUserName, mainLayout, qiangzhanButton, totalStarCount, weekInTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking week_in_total fails at the bind call with a message ending in
    // id/week_in_total.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
