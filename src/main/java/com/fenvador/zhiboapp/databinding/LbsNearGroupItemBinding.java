/*
 * Binds the lbs_near_group_item layout to typed fields: a LinearLayout root plus seventeen
 * required child views, among them the custom AutoAttachRecyclingImageView and RoundedImageView
 * types. Both inflate overloads end in bind, which can also be called directly on a view inflated
 * elsewhere. bind looks the children up one by one in a fixed order and builds the binding only
 * when all of them are found. The first absent id stops the search and is reported in a
 * NullPointerException. The root must be a LinearLayout, and callers reach it only through
 * getRoot.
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
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

public final class LbsNearGroupItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLineLayout;

  @NonNull
  public final AutoAttachRecyclingImageView groupLevelIcon;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final TextView lbsgroupGroupitemDescinfoText;

  @NonNull
  public final ImageView lbsgroupGroupitemDistanceImgHot;

  @NonNull
  public final ImageView lbsgroupGroupitemDistanceImgLive;

  @NonNull
  public final ImageView lbsgroupGroupitemDistanceImgNew;

  @NonNull
  public final TextView lbsgroupGroupitemDistanceText;

  @NonNull
  public final ImageView lbsgroupGroupitemDividerLine;

  @NonNull
  public final TextView lbsgroupGroupitemExtrainfoText;

  @NonNull
  public final TextView lbsgroupGroupitemGroupname;

  @NonNull
  public final RoundedImageView lbsgroupGroupitemHeadphoto;

  @NonNull
  public final LinearLayout lbsgroupGroupitemMemberLayout;

  @NonNull
  public final TextView lbsgroupGroupitemMemberText;

  @NonNull
  public final LinearLayout lbsgroupGroupitemNameLayout;

  @NonNull
  public final ImageView lbsgroupGroupitemRecommendImg;

  @NonNull
  public final ImageView rightLine;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private LbsNearGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLineLayout, @NonNull AutoAttachRecyclingImageView groupLevelIcon,
      @NonNull ImageView imgActivity, @NonNull TextView lbsgroupGroupitemDescinfoText,
      @NonNull ImageView lbsgroupGroupitemDistanceImgHot,
      @NonNull ImageView lbsgroupGroupitemDistanceImgLive,
      @NonNull ImageView lbsgroupGroupitemDistanceImgNew,
      @NonNull TextView lbsgroupGroupitemDistanceText,
      @NonNull ImageView lbsgroupGroupitemDividerLine,
      @NonNull TextView lbsgroupGroupitemExtrainfoText,
      @NonNull TextView lbsgroupGroupitemGroupname,
      @NonNull RoundedImageView lbsgroupGroupitemHeadphoto,
      @NonNull LinearLayout lbsgroupGroupitemMemberLayout,
      @NonNull TextView lbsgroupGroupitemMemberText,
      @NonNull LinearLayout lbsgroupGroupitemNameLayout,
      @NonNull ImageView lbsgroupGroupitemRecommendImg, @NonNull ImageView rightLine) {
    this.rootView = rootView;
    this.firstLineLayout = firstLineLayout;
    this.groupLevelIcon = groupLevelIcon;
    this.imgActivity = imgActivity;
    this.lbsgroupGroupitemDescinfoText = lbsgroupGroupitemDescinfoText;
    this.lbsgroupGroupitemDistanceImgHot = lbsgroupGroupitemDistanceImgHot;
    this.lbsgroupGroupitemDistanceImgLive = lbsgroupGroupitemDistanceImgLive;
    this.lbsgroupGroupitemDistanceImgNew = lbsgroupGroupitemDistanceImgNew;
    this.lbsgroupGroupitemDistanceText = lbsgroupGroupitemDistanceText;
    this.lbsgroupGroupitemDividerLine = lbsgroupGroupitemDividerLine;
    this.lbsgroupGroupitemExtrainfoText = lbsgroupGroupitemExtrainfoText;
    this.lbsgroupGroupitemGroupname = lbsgroupGroupitemGroupname;
    this.lbsgroupGroupitemHeadphoto = lbsgroupGroupitemHeadphoto;
    this.lbsgroupGroupitemMemberLayout = lbsgroupGroupitemMemberLayout;
    this.lbsgroupGroupitemMemberText = lbsgroupGroupitemMemberText;
    this.lbsgroupGroupitemNameLayout = lbsgroupGroupitemNameLayout;
    this.lbsgroupGroupitemRecommendImg = lbsgroupGroupitemRecommendImg;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LbsNearGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbsNearGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would then cast and search the wrong view. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.lbs_near_group_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbsNearGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each successful lookup falls through to the next, so reaching the return means all seventeen
    // were found. Any break jumps past the block to the exception, with id still holding the
    // lookup that failed. The String local below reuses the name missingId, which is legal because
    // labels have their own namespace.
    missingId: {
      id = R.id.first_line_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its generic result is cast to the declared type on assignment, so a
      // view with this id but another class throws ClassCastException instead of the missing-view
      // error.
      LinearLayout firstLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLineLayout == null) {
        break missingId;
      }

      id = R.id.group_level_icon;
      // Order decides which id is reported: if first_line_layout and group_level_icon are both
      // absent, only first_line_layout appears in the message.
      AutoAttachRecyclingImageView groupLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelIcon == null) {
        break missingId;
      }

      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_descinfo_text;
      TextView lbsgroupGroupitemDescinfoText = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemDescinfoText == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_distance_img_hot;
      ImageView lbsgroupGroupitemDistanceImgHot = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemDistanceImgHot == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_distance_img_live;
      ImageView lbsgroupGroupitemDistanceImgLive = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemDistanceImgLive == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_distance_img_new;
      ImageView lbsgroupGroupitemDistanceImgNew = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemDistanceImgNew == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_distance_text;
      TextView lbsgroupGroupitemDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemDistanceText == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_divider_line;
      ImageView lbsgroupGroupitemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemDividerLine == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_extrainfo_text;
      TextView lbsgroupGroupitemExtrainfoText = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemExtrainfoText == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_groupname;
      TextView lbsgroupGroupitemGroupname = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemGroupname == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_headphoto;
      RoundedImageView lbsgroupGroupitemHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemHeadphoto == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_member_layout;
      LinearLayout lbsgroupGroupitemMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemMemberLayout == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_member_text;
      TextView lbsgroupGroupitemMemberText = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemMemberText == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_name_layout;
      LinearLayout lbsgroupGroupitemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemNameLayout == null) {
        break missingId;
      }

      id = R.id.lbsgroup_groupitem_recommend_img;
      ImageView lbsgroupGroupitemRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (lbsgroupGroupitemRecommendImg == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root of another type throws
      // ClassCastException here. Arguments must follow the constructor's parameter order; many
      // neighbours share a type, such as the ImageViews, and a swap would still compile.
      return new LbsNearGroupItemBinding((LinearLayout) rootView, firstLineLayout, groupLevelIcon,
          imgActivity, lbsgroupGroupitemDescinfoText, lbsgroupGroupitemDistanceImgHot,
          lbsgroupGroupitemDistanceImgLive, lbsgroupGroupitemDistanceImgNew,
          lbsgroupGroupitemDistanceText, lbsgroupGroupitemDividerLine,
          lbsgroupGroupitemExtrainfoText, lbsgroupGroupitemGroupname, lbsgroupGroupitemHeadphoto,
          lbsgroupGroupitemMemberLayout, lbsgroupGroupitemMemberText, lbsgroupGroupitemNameLayout,
          lbsgroupGroupitemRecommendImg, rightLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // right_line gives a message ending in id/right_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; further absent ids show up one at a time as each
    // earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
