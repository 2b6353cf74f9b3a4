/*
 * Binds the item_live_rank_info_list layout, one rank row, to twenty typed child views under a
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind looks up
 * every child by id in a fixed sequence, storing the current id in one local, and builds the
 * holder only when all twenty are present. At the first absent id it leaves the lookup block and
 * throws with that id's resource name. Instances hold only final references, so a row's views are
 * fixed once bind succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemLiveRankInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View although the name starts with iv, so the layout may use any view class
   * for iv_item_video_live_room_day_month_1st_bg without breaking the bind.
   */
  @NonNull
  public final View ivItemVideoLiveRoomDayMonth1stBg;

  @NonNull
  public final ImageView ivItemVideoLiveRoomDayMonth1stTag;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankGender;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankGuard;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHead;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHeadFrame;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHeadOver;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHeadPlaying;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankSalesman;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankTitleUrl;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankVip;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankVjS;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankWeekStar;

  /**
   * Read from id iv_item_vvideo_live_room_rank_nobility. The doubled v is in both the id and the
   * field, so renaming either alone breaks the lookup or the callers.
   */
  @NonNull
  public final ImageView ivItemVvideoLiveRoomRankNobility;

  /**
   * A LinearLayout container, so the layout element with id ll_item_video_live_room_rank_star must
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llItemVideoLiveRoomRankStar;

  @NonNull
  public final TextView tvItemLiveRankInfoListStar;

  @NonNull
  public final TextView tvItemVideoLiveRoomRankIndex;

  @NonNull
  public final TextView tvItemVideoLiveRoomRankStarValue;

  /**
   * Despite the tv prefix, this field is the library LevelTextView, so the layout must use that
   * class for tv_item_video_live_room_rank_user_level.
   */
  @NonNull
  public final LevelTextView tvItemVideoLiveRoomRankUserLevel;

  @NonNull
  public final TextView tvVideoLiveRoomRankName;

  private ItemLiveRankInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivItemVideoLiveRoomDayMonth1stBg,
      @NonNull ImageView ivItemVideoLiveRoomDayMonth1stTag,
      @NonNull ImageView ivItemVideoLiveRoomRankGender,
      @NonNull ImageView ivItemVideoLiveRoomRankGuard,
      @NonNull ImageView ivItemVideoLiveRoomRankHead,
      @NonNull ImageView ivItemVideoLiveRoomRankHeadFrame,
      @NonNull ImageView ivItemVideoLiveRoomRankHeadOver,
      @NonNull ImageView ivItemVideoLiveRoomRankHeadPlaying,
      @NonNull ImageView ivItemVideoLiveRoomRankSalesman,
      @NonNull ImageView ivItemVideoLiveRoomRankTitleUrl,
      @NonNull ImageView ivItemVideoLiveRoomRankVip, @NonNull ImageView ivItemVideoLiveRoomRankVjS,
      @NonNull ImageView ivItemVideoLiveRoomRankWeekStar,
      @NonNull ImageView ivItemVvideoLiveRoomRankNobility,
      @NonNull LinearLayout llItemVideoLiveRoomRankStar,
      @NonNull TextView tvItemLiveRankInfoListStar, @NonNull TextView tvItemVideoLiveRoomRankIndex,
      @NonNull TextView tvItemVideoLiveRoomRankStarValue,
      @NonNull LevelTextView tvItemVideoLiveRoomRankUserLevel,
      @NonNull TextView tvVideoLiveRoomRankName) {
    this.rootView = rootView;
    this.ivItemVideoLiveRoomDayMonth1stBg = ivItemVideoLiveRoomDayMonth1stBg;
    this.ivItemVideoLiveRoomDayMonth1stTag = ivItemVideoLiveRoomDayMonth1stTag;
    this.ivItemVideoLiveRoomRankGender = ivItemVideoLiveRoomRankGender;
    this.ivItemVideoLiveRoomRankGuard = ivItemVideoLiveRoomRankGuard;
    this.ivItemVideoLiveRoomRankHead = ivItemVideoLiveRoomRankHead;
    this.ivItemVideoLiveRoomRankHeadFrame = ivItemVideoLiveRoomRankHeadFrame;
    this.ivItemVideoLiveRoomRankHeadOver = ivItemVideoLiveRoomRankHeadOver;
    this.ivItemVideoLiveRoomRankHeadPlaying = ivItemVideoLiveRoomRankHeadPlaying;
    this.ivItemVideoLiveRoomRankSalesman = ivItemVideoLiveRoomRankSalesman;
    this.ivItemVideoLiveRoomRankTitleUrl = ivItemVideoLiveRoomRankTitleUrl;
    this.ivItemVideoLiveRoomRankVip = ivItemVideoLiveRoomRankVip;
    this.ivItemVideoLiveRoomRankVjS = ivItemVideoLiveRoomRankVjS;
    this.ivItemVideoLiveRoomRankWeekStar = ivItemVideoLiveRoomRankWeekStar;
    this.ivItemVvideoLiveRoomRankNobility = ivItemVvideoLiveRoomRankNobility;
    this.llItemVideoLiveRoomRankStar = llItemVideoLiveRoomRankStar;
    this.tvItemLiveRankInfoListStar = tvItemLiveRankInfoListStar;
    this.tvItemVideoLiveRoomRankIndex = tvItemVideoLiveRoomRankIndex;
    this.tvItemVideoLiveRoomRankStarValue = tvItemVideoLiveRoomRankStarValue;
    this.tvItemVideoLiveRoomRankUserLevel = tvItemVideoLiveRoomRankUserLevel;
    this.tvVideoLiveRoomRankName = tvVideoLiveRoomRankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The returned root is therefore always the row
    // itself, and the parent, if present, only supplies layout params. Attaching is done by hand
    // next, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_live_rank_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed check breaks out of it, skipping the constructor call and falling
    // through to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_item_video_live_room_day_month_1st_bg;
      View ivItemVideoLiveRoomDayMonth1stBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomDayMonth1stBg == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_day_month_1st_tag;
      // Assigning the generic result to an ImageView adds a cast. A view of another class with
      // this id causes a ClassCastException rather than the missing-id message.
      ImageView ivItemVideoLiveRoomDayMonth1stTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomDayMonth1stTag == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_gender;
      ImageView ivItemVideoLiveRoomRankGender = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankGender == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_guard;
      ImageView ivItemVideoLiveRoomRankGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankGuard == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head;
      ImageView ivItemVideoLiveRoomRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHead == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head_frame;
      ImageView ivItemVideoLiveRoomRankHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHeadFrame == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head_over;
      ImageView ivItemVideoLiveRoomRankHeadOver = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHeadOver == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head_playing;
      ImageView ivItemVideoLiveRoomRankHeadPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHeadPlaying == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_salesman;
      ImageView ivItemVideoLiveRoomRankSalesman = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankSalesman == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_title_url;
      ImageView ivItemVideoLiveRoomRankTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankTitleUrl == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_vip;
      ImageView ivItemVideoLiveRoomRankVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankVip == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_vj_s;
      ImageView ivItemVideoLiveRoomRankVjS = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankVjS == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_week_star;
      ImageView ivItemVideoLiveRoomRankWeekStar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankWeekStar == null) {
        break missingId;
      }

      // The check order sets which id is reported. If both this view and the star LinearLayout
      // were absent, only iv_item_vvideo_live_room_rank_nobility would be named, because it is
      // looked up first.
      id = R.id.iv_item_vvideo_live_room_rank_nobility;
      ImageView ivItemVvideoLiveRoomRankNobility = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVvideoLiveRoomRankNobility == null) {
        break missingId;
      }

      id = R.id.ll_item_video_live_room_rank_star;
      LinearLayout llItemVideoLiveRoomRankStar = ViewBindings.findChildViewById(rootView, id);
      if (llItemVideoLiveRoomRankStar == null) {
        break missingId;
      }

      id = R.id.tv_item_live_rank_info_list_star;
      TextView tvItemLiveRankInfoListStar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveRankInfoListStar == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_rank_index;
      TextView tvItemVideoLiveRoomRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_rank_star_value;
      TextView tvItemVideoLiveRoomRankStarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomRankStarValue == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_rank_user_level;
      LevelTextView tvItemVideoLiveRoomRankUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomRankUserLevel == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all twenty checks passed.
      id = R.id.tv_video_live_room_rank_name;
      TextView tvVideoLiveRoomRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Adding a view means keeping the field, parameter, assignment and argument lists in the
      // same order. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemLiveRankInfoListBinding((ConstraintLayout) rootView,
          ivItemVideoLiveRoomDayMonth1stBg, ivItemVideoLiveRoomDayMonth1stTag,
          ivItemVideoLiveRoomRankGender, ivItemVideoLiveRoomRankGuard, ivItemVideoLiveRoomRankHead,
          ivItemVideoLiveRoomRankHeadFrame, ivItemVideoLiveRoomRankHeadOver,
          ivItemVideoLiveRoomRankHeadPlaying, ivItemVideoLiveRoomRankSalesman,
          ivItemVideoLiveRoomRankTitleUrl, ivItemVideoLiveRoomRankVip, ivItemVideoLiveRoomRankVjS,
          ivItemVideoLiveRoomRankWeekStar, ivItemVvideoLiveRoomRankNobility,
          llItemVideoLiveRoomRankStar, tvItemLiveRankInfoListStar, tvItemVideoLiveRoomRankIndex,
          tvItemVideoLiveRoomRankStarValue, tvItemVideoLiveRoomRankUserLevel,
          tvVideoLiveRoomRankName);
    }
    // Example: if the first five lookups succeed and iv_item_video_live_room_rank_head_frame is
    // absent, the sixth check breaks with id set to that resource. getResourceName then yields a
    // name ending in id/iv_item_video_live_room_rank_head_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the resource name. Callers that catch
    // it receive the missing id in the message, not in a separate field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
