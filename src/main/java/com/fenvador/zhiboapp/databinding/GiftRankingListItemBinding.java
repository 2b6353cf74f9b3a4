/*
 * Binds the views of the gift ranking list row layout to typed fields, so callers reach each child
 * without repeated ID lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated row view straight to bind. bind
 * resolves each required child by ID in a fixed order and only then builds the instance through
 * the private constructor, so a returned binding has every field set. If any child is missing, no
 * binding is returned and a NullPointerException naming that ID is thrown instead.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.CommonHeadImageView;

public final class GiftRankingListItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the view it receives to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focusButton;

  /**
   * Same object as the root view: bind assigns the cast root here instead of looking it up by ID,
   * so itemLayout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View listDivider;

  @NonNull
  public final AutoAttachRecyclingImageView personAnchorIcon;

  @NonNull
  public final TextView personDes;

  @NonNull
  public final LinearLayout personDetailLayout;

  @NonNull
  public final RelativeLayout personInfo;

  @NonNull
  public final ImageView personMedalImg;

  @NonNull
  public final TextView personName;

  @NonNull
  public final AutoAttachRecyclingImageView personPlanetIcon;

  @NonNull
  public final TextView personRankTv;

  @NonNull
  public final CommonHeadImageView personRoundHead;

  @NonNull
  public final ImageView personStarIcon;

  @NonNull
  public final TextView personTokenAmount;

  @NonNull
  public final LinearLayout personTokenAmountLayout;

  @NonNull
  public final TextView starLightLevel;

  @NonNull
  public final TextView thousand;

  /**
   * Private so that instances come only from bind, after all sixteen child lookups have returned
   * non-null; it only stores the eighteen references and checks nothing itself.
   */
  private GiftRankingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView focusButton,
      @NonNull LinearLayout itemLayout, @NonNull View listDivider,
      @NonNull AutoAttachRecyclingImageView personAnchorIcon, @NonNull TextView personDes,
      @NonNull LinearLayout personDetailLayout, @NonNull RelativeLayout personInfo,
      @NonNull ImageView personMedalImg, @NonNull TextView personName,
      @NonNull AutoAttachRecyclingImageView personPlanetIcon, @NonNull TextView personRankTv,
      @NonNull CommonHeadImageView personRoundHead, @NonNull ImageView personStarIcon,
      @NonNull TextView personTokenAmount, @NonNull LinearLayout personTokenAmountLayout,
      @NonNull TextView starLightLevel, @NonNull TextView thousand) {
    this.rootView = rootView;
    this.focusButton = focusButton;
    this.itemLayout = itemLayout;
    this.listDivider = listDivider;
    this.personAnchorIcon = personAnchorIcon;
    this.personDes = personDes;
    this.personDetailLayout = personDetailLayout;
    this.personInfo = personInfo;
    this.personMedalImg = personMedalImg;
    this.personName = personName;
    this.personPlanetIcon = personPlanetIcon;
    this.personRankTv = personRankTv;
    this.personRoundHead = personRoundHead;
    this.personStarIcon = personStarIcon;
    this.personTokenAmount = personTokenAmount;
    this.personTokenAmountLayout = personTokenAmountLayout;
    this.starLightLevel = starLightLevel;
    this.thousand = thousand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static GiftRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: a non-null parent still supplies
    // layout params, and inflate returns this row's root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.gift_ranking_list_item, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent throws
    // NullPointerException at addView, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID for the error.
    int id;
    // Each step assigns id before its lookup, so a break always reports the view that was just
    // missing; a view added to this sequence needs the same order, or the error would name the
    // previous view.
    missingId: {
      id = R.id.focus_button;
      // findChildViewById looks the ID up among the root's descendants; a null result means the
      // inflated layout has no such view, and the break skips the remaining lookups.
      TextView focusButton = ViewBindings.findChildViewById(rootView, id);
      if (focusButton == null) {
        break missingId;
      }

      // No lookup for itemLayout: the root itself is used, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-ID message.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.person_anchor_icon;
      AutoAttachRecyclingImageView personAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (personAnchorIcon == null) {
        break missingId;
      }

      id = R.id.person_des;
      TextView personDes = ViewBindings.findChildViewById(rootView, id);
      if (personDes == null) {
        break missingId;
      }

      id = R.id.person_detail_layout;
      LinearLayout personDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personDetailLayout == null) {
        break missingId;
      }

      id = R.id.person_info;
      RelativeLayout personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }

      id = R.id.person_medal_img;
      ImageView personMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (personMedalImg == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_planet_icon;
      AutoAttachRecyclingImageView personPlanetIcon = ViewBindings.findChildViewById(rootView, id);
      if (personPlanetIcon == null) {
        break missingId;
      }

      id = R.id.person_rank_tv;
      TextView personRankTv = ViewBindings.findChildViewById(rootView, id);
      if (personRankTv == null) {
        break missingId;
      }

      id = R.id.person_round_head;
      CommonHeadImageView personRoundHead = ViewBindings.findChildViewById(rootView, id);
      if (personRoundHead == null) {
        break missingId;
      }

      id = R.id.person_star_icon;
      ImageView personStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (personStarIcon == null) {
        break missingId;
      }

      id = R.id.person_token_amount;
      TextView personTokenAmount = ViewBindings.findChildViewById(rootView, id);
      if (personTokenAmount == null) {
        break missingId;
      }

      id = R.id.person_token_amount_layout;
      LinearLayout personTokenAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (personTokenAmountLayout == null) {
        break missingId;
      }

      id = R.id.star_light_level;
      TextView starLightLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLightLevel == null) {
        break missingId;
      }

      id = R.id.thousand;
      TextView thousand = ViewBindings.findChildViewById(rootView, id);
      if (thousand == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast root is passed twice, once as
      // rootView and once as itemLayout.
      return new GiftRankingListItemBinding((LinearLayout) rootView, focusButton, itemLayout,
          listDivider, personAnchorIcon, personDes, personDetailLayout, personInfo, personMedalImg,
          personName, personPlanetIcon, personRankTv, personRoundHead, personStarIcon,
          personTokenAmount, personTokenAmountLayout, starLightLevel, thousand);
    }
    // getResourceName turns the numeric ID left by the failed step into its full resource name,
    // for example one ending in id/thousand when only the last lookup returned null, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
