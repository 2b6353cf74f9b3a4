/*
 * Binds one inflated rank-list item to typed fields so callers reach its child views without
 * repeated id lookups. Both inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind looks up 36 child views by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. bind can also be called directly on a tree
 * inflated elsewhere. The object only holds references: it creates no views after inflation and
 * keeps no other state.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomPkMonthRankListBinding implements ViewBinding {
  /**
   * Root of the item and the value getRoot returns; it is the view handed to bind, not one found
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields form a set prefixed first and a parallel set prefixed rank or unprefixed, with
   * matching kinds of view, such as firstAvatar beside rankAvatar and firstUserLevel beside
   * userLevel.
   */
  @NonNull
  public final ConstraintLayout rankLayout01;

  @NonNull
  public final ConstraintLayout rankLayout02;

  @NonNull
  public final ImageView rankAvatar;

  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final ImageView firstFrame;

  @NonNull
  public final ImageView firstGender;

  @NonNull
  public final ImageView firstGuard;

  @NonNull
  public final ImageView firstNoble;

  @NonNull
  public final ImageView firstSalesman;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final ImageView firstTitle;

  @NonNull
  public final ImageView firstVip;

  @NonNull
  public final ImageView rankFrame;

  @NonNull
  public final ImageView rankGender;

  @NonNull
  public final ImageView rankGuard;

  @NonNull
  public final ImageView rankNoble;

  @NonNull
  public final ImageView rankSalesman;

  @NonNull
  public final ImageView rankStar;

  @NonNull
  public final ImageView rankTitle;

  @NonNull
  public final ImageView rankVip;

  /**
   * Only these containers are bound; children they hold whose ids are not listed in bind cannot be
   * reached through this object.
   */
  @NonNull
  public final LinearLayout iconList;

  @NonNull
  public final LinearLayout rankList;

  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final LevelTextView firstAnchorLevel;

  @NonNull
  public final LevelTextView firstUserLevel;

  @NonNull
  public final LevelTextView userLevel;

  @NonNull
  public final TextView firstGenderTip;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstStarCount;

  @NonNull
  public final TextView firstStarTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView starTitle;

  /**
   * firstBg and genderSpace are typed as plain View, so a view of any class under these ids
   * satisfies their lookups, but only View methods are reachable without a cast.
   */
  @NonNull
  public final View firstBg;

  @NonNull
  public final View genderSpace;

  /**
   * Many parameters share a type, so a swapped argument in the call from bind would still compile
   * and silently bind the wrong view; the argument order there must match this parameter list.
   */
  private ItemVideoLiveRoomPkMonthRankListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rankLayout01, @NonNull ConstraintLayout rankLayout02,
      @NonNull ImageView rankAvatar, @NonNull ImageView firstAvatar, @NonNull ImageView firstFrame,
      @NonNull ImageView firstGender, @NonNull ImageView firstGuard, @NonNull ImageView firstNoble,
      @NonNull ImageView firstSalesman, @NonNull ImageView firstStar, @NonNull ImageView firstTitle,
      @NonNull ImageView firstVip, @NonNull ImageView rankFrame, @NonNull ImageView rankGender,
      @NonNull ImageView rankGuard, @NonNull ImageView rankNoble, @NonNull ImageView rankSalesman,
      @NonNull ImageView rankStar, @NonNull ImageView rankTitle, @NonNull ImageView rankVip,
      @NonNull LinearLayout iconList, @NonNull LinearLayout rankList,
      @NonNull LevelTextView anchorLevel, @NonNull LevelTextView firstAnchorLevel,
      @NonNull LevelTextView firstUserLevel, @NonNull LevelTextView userLevel,
      @NonNull TextView firstGenderTip, @NonNull TextView firstName, @NonNull TextView firstStarCount,
      @NonNull TextView firstStarTitle, @NonNull TextView name, @NonNull TextView position,
      @NonNull TextView starCount, @NonNull TextView starTitle, @NonNull View firstBg,
      @NonNull View genderSpace) {
    this.rootView = rootView;
    this.rankLayout01 = rankLayout01;
    this.rankLayout02 = rankLayout02;
    this.rankAvatar = rankAvatar;
    this.firstAvatar = firstAvatar;
    this.firstFrame = firstFrame;
    this.firstGender = firstGender;
    this.firstGuard = firstGuard;
    this.firstNoble = firstNoble;
    this.firstSalesman = firstSalesman;
    this.firstStar = firstStar;
    this.firstTitle = firstTitle;
    this.firstVip = firstVip;
    this.rankFrame = rankFrame;
    this.rankGender = rankGender;
    this.rankGuard = rankGuard;
    this.rankNoble = rankNoble;
    this.rankSalesman = rankSalesman;
    this.rankStar = rankStar;
    this.rankTitle = rankTitle;
    this.rankVip = rankVip;
    this.iconList = iconList;
    this.rankList = rankList;
    this.anchorLevel = anchorLevel;
    this.firstAnchorLevel = firstAnchorLevel;
    this.firstUserLevel = firstUserLevel;
    this.userLevel = userLevel;
    this.firstGenderTip = firstGenderTip;
    this.firstName = firstName;
    this.firstStarCount = firstStarCount;
    this.firstStarTitle = firstStarTitle;
    this.name = name;
    this.position = position;
    this.starCount = starCount;
    this.starTitle = starTitle;
    this.firstBg = firstBg;
    this.genderSpace = genderSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
   * from and are not applied.
   */
  @NonNull
  public static ItemVideoLiveRoomPkMonthRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemVideoLiveRoomPkMonthRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the inflater returns the item's own
    // root rather than parent; parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_video_live_room_pk_month_rank_list, parent, false);
    // The view is attached before bind runs, so if bind throws for a missing id, the item has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 36 ids are found; otherwise it throws on the first missing one
   * and never returns a partly bound object. ViewBindings.findChildViewById searches rootView's
   * children and their descendants, not rootView itself.
   */
  @NonNull
  public static ItemVideoLiveRoomPkMonthRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it,
    // with id still holding the failing id. Reaching the block's end returns the binding, so the
    // code after the block runs only on failure.
    missingId: {
      // Lookups follow the sorted id names (cl_, iv_, ll_, lv_, tv_, v_), not field order, and
      // that order decides which id is reported. With the views for firstFrame and rankVip both
      // absent, the firstFrame check breaks first and only its id is named.
      id = R.id.cl_video_live_room_month_rank_01;
      ConstraintLayout rankLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout01 == null) {
        break missingId;
      }

      id = R.id.cl_video_live_room_month_rank_02;
      ConstraintLayout rankLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout02 == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_avatar;
      ImageView rankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_avatar;
      ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_frame;
      ImageView firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_gender;
      ImageView firstGender = ViewBindings.findChildViewById(rootView, id);
      if (firstGender == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_guard;
      ImageView firstGuard = ViewBindings.findChildViewById(rootView, id);
      if (firstGuard == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_noble;
      ImageView firstNoble = ViewBindings.findChildViewById(rootView, id);
      if (firstNoble == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_salesman;
      ImageView firstSalesman = ViewBindings.findChildViewById(rootView, id);
      if (firstSalesman == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_star;
      ImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_title;
      ImageView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_first_vip;
      ImageView firstVip = ViewBindings.findChildViewById(rootView, id);
      if (firstVip == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_frame;
      ImageView rankFrame = ViewBindings.findChildViewById(rootView, id);
      if (rankFrame == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_gender;
      ImageView rankGender = ViewBindings.findChildViewById(rootView, id);
      if (rankGender == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_guard;
      ImageView rankGuard = ViewBindings.findChildViewById(rootView, id);
      if (rankGuard == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_noble;
      ImageView rankNoble = ViewBindings.findChildViewById(rootView, id);
      if (rankNoble == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_salesman;
      ImageView rankSalesman = ViewBindings.findChildViewById(rootView, id);
      if (rankSalesman == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_star;
      ImageView rankStar = ViewBindings.findChildViewById(rootView, id);
      if (rankStar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_title;
      ImageView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_month_rank_list_vip;
      ImageView rankVip = ViewBindings.findChildViewById(rootView, id);
      if (rankVip == null) {
        break missingId;
      }

      id = R.id.ll_video_live_room_month_rank_icon_list;
      LinearLayout iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.ll_video_live_room_month_rank_list;
      LinearLayout rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LevelTextView happens at this assignment. A
      // plain TextView under this id would throw ClassCastException here instead of the
      // missing-view message.
      id = R.id.lv_video_live_room_month_rank_list_anchor_level;
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.lv_video_live_room_month_rank_list_first_anchor_level;
      LevelTextView firstAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (firstAnchorLevel == null) {
        break missingId;
      }

      id = R.id.lv_video_live_room_month_rank_list_first_user_level;
      LevelTextView firstUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (firstUserLevel == null) {
        break missingId;
      }

      id = R.id.lv_video_live_room_month_rank_list_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_first_gender_tip;
      TextView firstGenderTip = ViewBindings.findChildViewById(rootView, id);
      if (firstGenderTip == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_first_star_count;
      TextView firstStarCount = ViewBindings.findChildViewById(rootView, id);
      if (firstStarCount == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_first_star_title;
      TextView firstStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_month_rank_list_star_title;
      TextView starTitle = ViewBindings.findChildViewById(rootView, id);
      if (starTitle == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_month_rank_list_first_bg;
      View firstBg = ViewBindings.findChildViewById(rootView, id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_month_rank_list_gender_space;
      View genderSpace = ViewBindings.findChildViewById(rootView, id);
      if (genderSpace == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every lookup has passed, so a root of another
      // type raises ClassCastException at this point.
      return new ItemVideoLiveRoomPkMonthRankListBinding((FrameLayout) rootView, rankLayout01,
          rankLayout02, rankAvatar, firstAvatar, firstFrame, firstGender, firstGuard, firstNoble,
          firstSalesman, firstStar, firstTitle, firstVip, rankFrame, rankGender, rankGuard,
          rankNoble, rankSalesman, rankStar, rankTitle, rankVip, iconList, rankList, anchorLevel,
          firstAnchorLevel, firstUserLevel, userLevel, firstGenderTip, firstName, firstStarCount,
          firstStarTitle, name, position, starCount, starTitle, firstBg, genderSpace);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name of the form package:id/entry, for example ending in
    // id/v_video_live_room_month_rank_list_gender_space when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
