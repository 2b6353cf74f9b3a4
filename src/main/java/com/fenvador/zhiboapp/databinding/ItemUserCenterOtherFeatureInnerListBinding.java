/*
 * Binds the item_user_center_other_feature_inner_list layout, whose FrameLayout root holds fifteen
 * required views: two ConstraintLayouts, eight ImageViews, a LottieAnimationView, two TextViews
 * and two plain Views. Both inflate overloads build the tree and call bind, which resolves the
 * fifteen ids one after another. The binding is built only when none of them is missing. On the
 * first absent id the labeled block is left early and bind throws a NullPointerException naming
 * it, so a partly filled binding is never returned. Fields are final, so one bind per inflated
 * tree is enough for later access.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.zhiboapp.R;

public final class ItemUserCenterOtherFeatureInnerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a FrameLayout because bind casts to that
   * type when constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItemUserCenterOtherFeatureList;

  /**
   * Found by its own id anywhere beneath the root, independently of
   * clItemUserCenterOtherFeatureList; bind does not check that one contains the other.
   */
  @NonNull
  public final ConstraintLayout clItemUserCenterOtherFeatureListHonorList;

  @NonNull
  public final ImageView ivItemUserCenterOtherFeatureListIcon;

  @NonNull
  public final ImageView ivItemUserCenterOtherFeatureListParty;

  @NonNull
  public final ImageView ivItemUserCenterOtherFeatureListRightArrow;

  /**
   * The four honor ImageViews are separate fields with fixed ids 01 to 04; bind requires all four,
   * so a layout offering fewer fails.
   */
  @NonNull
  public final ImageView ivvItemUserCenterOtherFeatureListHonor01;

  @NonNull
  public final ImageView ivvItemUserCenterOtherFeatureListHonor02;

  @NonNull
  public final ImageView ivvItemUserCenterOtherFeatureListHonor03;

  @NonNull
  public final ImageView ivvItemUserCenterOtherFeatureListHonor04;

  @NonNull
  public final ImageView ivvItemUserCenterOtherFeatureListValue;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout must declare that class,
   * or a subclass, under this id.
   */
  @NonNull
  public final LottieAnimationView lavItemUserCenterOtherFeatureListParty;

  @NonNull
  public final TextView tvItemUserCenterOtherFeatureListName;

  @NonNull
  public final TextView tvItemUserCenterOtherFeatureListValue;

  /**
   * Declared as plain View, so any widget type in the layout satisfies this id; callers get only
   * View methods without casting.
   */
  @NonNull
  public final View vItemUserCenterOtherFeatureListLine;

  @NonNull
  public final View vItemUserCenterOtherFeatureListRedPoint;

  /**
   * Only bind calls this private constructor, after all fifteen lookups have succeeded, so none of
   * the arguments is null.
   */
  private ItemUserCenterOtherFeatureInnerListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemUserCenterOtherFeatureList,
      @NonNull ConstraintLayout clItemUserCenterOtherFeatureListHonorList,
      @NonNull ImageView ivItemUserCenterOtherFeatureListIcon,
      @NonNull ImageView ivItemUserCenterOtherFeatureListParty,
      @NonNull ImageView ivItemUserCenterOtherFeatureListRightArrow,
      @NonNull ImageView ivvItemUserCenterOtherFeatureListHonor01,
      @NonNull ImageView ivvItemUserCenterOtherFeatureListHonor02,
      @NonNull ImageView ivvItemUserCenterOtherFeatureListHonor03,
      @NonNull ImageView ivvItemUserCenterOtherFeatureListHonor04,
      @NonNull ImageView ivvItemUserCenterOtherFeatureListValue,
      @NonNull LottieAnimationView lavItemUserCenterOtherFeatureListParty,
      @NonNull TextView tvItemUserCenterOtherFeatureListName,
      @NonNull TextView tvItemUserCenterOtherFeatureListValue,
      @NonNull View vItemUserCenterOtherFeatureListLine,
      @NonNull View vItemUserCenterOtherFeatureListRedPoint) {
    this.rootView = rootView;
    this.clItemUserCenterOtherFeatureList = clItemUserCenterOtherFeatureList;
    this.clItemUserCenterOtherFeatureListHonorList = clItemUserCenterOtherFeatureListHonorList;
    this.ivItemUserCenterOtherFeatureListIcon = ivItemUserCenterOtherFeatureListIcon;
    this.ivItemUserCenterOtherFeatureListParty = ivItemUserCenterOtherFeatureListParty;
    this.ivItemUserCenterOtherFeatureListRightArrow = ivItemUserCenterOtherFeatureListRightArrow;
    this.ivvItemUserCenterOtherFeatureListHonor01 = ivvItemUserCenterOtherFeatureListHonor01;
    this.ivvItemUserCenterOtherFeatureListHonor02 = ivvItemUserCenterOtherFeatureListHonor02;
    this.ivvItemUserCenterOtherFeatureListHonor03 = ivvItemUserCenterOtherFeatureListHonor03;
    this.ivvItemUserCenterOtherFeatureListHonor04 = ivvItemUserCenterOtherFeatureListHonor04;
    this.ivvItemUserCenterOtherFeatureListValue = ivvItemUserCenterOtherFeatureListValue;
    this.lavItemUserCenterOtherFeatureListParty = lavItemUserCenterOtherFeatureListParty;
    this.tvItemUserCenterOtherFeatureListName = tvItemUserCenterOtherFeatureListName;
    this.tvItemUserCenterOtherFeatureListValue = tvItemUserCenterOtherFeatureListValue;
    this.vItemUserCenterOtherFeatureListLine = vItemUserCenterOtherFeatureListLine;
    this.vItemUserCenterOtherFeatureListRedPoint = vItemUserCenterOtherFeatureListRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ItemUserCenterOtherFeatureInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is invoked on it. The
   * inflater receives parent only to derive layout params, with attach false, so the explicit
   * addView is the single attach.
   */
  @NonNull
  public static ItemUserCenterOtherFeatureInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_other_feature_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterOtherFeatureInnerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_item_user_center_other_feature_list;
      // The generic result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than reaching the missing-id report.
      ConstraintLayout clItemUserCenterOtherFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (clItemUserCenterOtherFeatureList == null) {
        break missingId;
      }

      id = R.id.cl_item_user_center_other_feature_list_honor_list;
      ConstraintLayout clItemUserCenterOtherFeatureListHonorList = ViewBindings.findChildViewById(rootView, id);
      if (clItemUserCenterOtherFeatureListHonorList == null) {
        break missingId;
      }

      id = R.id.iv_item_user_center_other_feature_list_icon;
      ImageView ivItemUserCenterOtherFeatureListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserCenterOtherFeatureListIcon == null) {
        break missingId;
      }

      // The party ImageView and the party LottieAnimationView use separate ids, and bind requires
      // both.
      id = R.id.iv_item_user_center_other_feature_list_party;
      ImageView ivItemUserCenterOtherFeatureListParty = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserCenterOtherFeatureListParty == null) {
        break missingId;
      }

      id = R.id.iv_item_user_center_other_feature_list_right_arrow;
      ImageView ivItemUserCenterOtherFeatureListRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserCenterOtherFeatureListRightArrow == null) {
        break missingId;
      }

      id = R.id.ivv_item_user_center_other_feature_list_honor_01;
      ImageView ivvItemUserCenterOtherFeatureListHonor01 = ViewBindings.findChildViewById(rootView, id);
      if (ivvItemUserCenterOtherFeatureListHonor01 == null) {
        break missingId;
      }

      // Example of the ordering: with honor_02 and honor_03 both absent, the break after honor_02
      // fires first, and the message names only honor_02.
      id = R.id.ivv_item_user_center_other_feature_list_honor_02;
      ImageView ivvItemUserCenterOtherFeatureListHonor02 = ViewBindings.findChildViewById(rootView, id);
      if (ivvItemUserCenterOtherFeatureListHonor02 == null) {
        break missingId;
      }

      id = R.id.ivv_item_user_center_other_feature_list_honor_03;
      ImageView ivvItemUserCenterOtherFeatureListHonor03 = ViewBindings.findChildViewById(rootView, id);
      if (ivvItemUserCenterOtherFeatureListHonor03 == null) {
        break missingId;
      }

      id = R.id.ivv_item_user_center_other_feature_list_honor_04;
      ImageView ivvItemUserCenterOtherFeatureListHonor04 = ViewBindings.findChildViewById(rootView, id);
      if (ivvItemUserCenterOtherFeatureListHonor04 == null) {
        break missingId;
      }

      // ivvItemUserCenterOtherFeatureListValue and tvItemUserCenterOtherFeatureListValue use
      // different ids, so both must exist even though they share the Value suffix.
      id = R.id.ivv_item_user_center_other_feature_list_value;
      ImageView ivvItemUserCenterOtherFeatureListValue = ViewBindings.findChildViewById(rootView, id);
      if (ivvItemUserCenterOtherFeatureListValue == null) {
        break missingId;
      }

      id = R.id.lav_item_user_center_other_feature_list_party;
      LottieAnimationView lavItemUserCenterOtherFeatureListParty = ViewBindings.findChildViewById(rootView, id);
      if (lavItemUserCenterOtherFeatureListParty == null) {
        break missingId;
      }

      id = R.id.tv_item_user_center_other_feature_list_name;
      TextView tvItemUserCenterOtherFeatureListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserCenterOtherFeatureListName == null) {
        break missingId;
      }

      id = R.id.tv_item_user_center_other_feature_list_value;
      TextView tvItemUserCenterOtherFeatureListValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserCenterOtherFeatureListValue == null) {
        break missingId;
      }

      id = R.id.v_item_user_center_other_feature_list_line;
      View vItemUserCenterOtherFeatureListLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemUserCenterOtherFeatureListLine == null) {
        break missingId;
      }

      // Last lookup; a view missing only here still costs the fourteen earlier searches before the
      // failure is reported.
      id = R.id.v_item_user_center_other_feature_list_red_point;
      View vItemUserCenterOtherFeatureListRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vItemUserCenterOtherFeatureListRedPoint == null) {
        break missingId;
      }

      // The FrameLayout cast happens after every lookup, so a missing child is reported ahead of a
      // wrong root type.
      return new ItemUserCenterOtherFeatureInnerListBinding((FrameLayout) rootView,
          clItemUserCenterOtherFeatureList, clItemUserCenterOtherFeatureListHonorList,
          ivItemUserCenterOtherFeatureListIcon, ivItemUserCenterOtherFeatureListParty,
          ivItemUserCenterOtherFeatureListRightArrow, ivvItemUserCenterOtherFeatureListHonor01,
          ivvItemUserCenterOtherFeatureListHonor02, ivvItemUserCenterOtherFeatureListHonor03,
          ivvItemUserCenterOtherFeatureListHonor04, ivvItemUserCenterOtherFeatureListValue,
          lavItemUserCenterOtherFeatureListParty, tvItemUserCenterOtherFeatureListName,
          tvItemUserCenterOtherFeatureListValue, vItemUserCenterOtherFeatureListLine,
          vItemUserCenterOtherFeatureListRedPoint);
    }
    // Only reachable by break, so id names the first failed lookup; getResourceName formats it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
