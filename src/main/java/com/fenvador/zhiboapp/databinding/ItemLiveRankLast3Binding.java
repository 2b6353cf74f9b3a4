/*
 * Turns the item_live_rank_last_3 layout into one object holding typed references to eighteen of
 * its child views, so callers read fields instead of searching the tree. Both inflate overloads
 * funnel into bind, which looks each id up under the root in a fixed order and builds the object
 * only when every view is present. The first absent id stops the lookups and is reported by its
 * resource name in a NullPointerException, so a layout edit that drops or renames a view fails
 * when the item is created rather than later at use. The instance keeps no other state; every
 * field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemLiveRankLast3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankInfoLast3Bg;

  @NonNull
  public final ConstraintLayout clVideoLiveRoomDayRankNodata;

  @NonNull
  public final ImageView ivItemLiveRankLast3More;

  @NonNull
  public final ImageView ivItemVideoLiveRoomDayMonth1stBg;

  @NonNull
  public final ImageView ivItemVideoLiveRoomDayMonth1stTag;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHead;

  @NonNull
  public final ImageView ivLiveRankNoDataImg;

  @NonNull
  public final LinearLayout llItemVideoLiveRoomRankStar;

  @NonNull
  public final RecyclerView rvItemLiveRankInfoList;

  @NonNull
  public final RecyclerView rvItemLiveRankLast3ListLarge;

  @NonNull
  public final RecyclerView rvItemLiveRankLast3ListSmall;

  @NonNull
  public final TextView tvItemLiveRankLast3Title;

  /**
   * Looked up under the tv_item_video_live_room_rank_index id but typed as ImageView, so the
   * layout must hold an ImageView under that id; another widget class there makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivItemVideoLiveRoomRankIndex;

  @NonNull
  public final TextView tvItemVideoLiveRoomRankStarValue;

  @NonNull
  public final TextView tvLiveRankNoDataText;

  @NonNull
  public final TextView tvVideoLiveRoomRankName;

  @NonNull
  public final TextView tvVideoLiveRoomRankNoData;

  @NonNull
  public final View vItemVideoLiveRoomRankHeadBg;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * argument order must match the call in bind, since many parameters share a type and a swap
   * would still compile.
   */
  private ItemLiveRankLast3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankInfoLast3Bg,
      @NonNull ConstraintLayout clVideoLiveRoomDayRankNodata,
      @NonNull ImageView ivItemLiveRankLast3More, @NonNull ImageView ivItemVideoLiveRoomDayMonth1stBg,
      @NonNull ImageView ivItemVideoLiveRoomDayMonth1stTag,
      @NonNull ImageView ivItemVideoLiveRoomRankHead, @NonNull ImageView ivLiveRankNoDataImg,
      @NonNull LinearLayout llItemVideoLiveRoomRankStar,
      @NonNull RecyclerView rvItemLiveRankInfoList,
      @NonNull RecyclerView rvItemLiveRankLast3ListLarge,
      @NonNull RecyclerView rvItemLiveRankLast3ListSmall,
      @NonNull TextView tvItemLiveRankLast3Title, @NonNull ImageView ivItemVideoLiveRoomRankIndex,
      @NonNull TextView tvItemVideoLiveRoomRankStarValue, @NonNull TextView tvLiveRankNoDataText,
      @NonNull TextView tvVideoLiveRoomRankName, @NonNull TextView tvVideoLiveRoomRankNoData,
      @NonNull View vItemVideoLiveRoomRankHeadBg) {
    this.rootView = rootView;
    this.clRankInfoLast3Bg = clRankInfoLast3Bg;
    this.clVideoLiveRoomDayRankNodata = clVideoLiveRoomDayRankNodata;
    this.ivItemLiveRankLast3More = ivItemLiveRankLast3More;
    this.ivItemVideoLiveRoomDayMonth1stBg = ivItemVideoLiveRoomDayMonth1stBg;
    this.ivItemVideoLiveRoomDayMonth1stTag = ivItemVideoLiveRoomDayMonth1stTag;
    this.ivItemVideoLiveRoomRankHead = ivItemVideoLiveRoomRankHead;
    this.ivLiveRankNoDataImg = ivLiveRankNoDataImg;
    this.llItemVideoLiveRoomRankStar = llItemVideoLiveRoomRankStar;
    this.rvItemLiveRankInfoList = rvItemLiveRankInfoList;
    this.rvItemLiveRankLast3ListLarge = rvItemLiveRankLast3ListLarge;
    this.rvItemLiveRankLast3ListSmall = rvItemLiveRankLast3ListSmall;
    this.tvItemLiveRankLast3Title = tvItemLiveRankLast3Title;
    this.ivItemVideoLiveRoomRankIndex = ivItemVideoLiveRoomRankIndex;
    this.tvItemVideoLiveRoomRankStarValue = tvItemVideoLiveRoomRankStarValue;
    this.tvLiveRankNoDataText = tvLiveRankNoDataText;
    this.tvVideoLiveRoomRankName = tvVideoLiveRoomRankName;
    this.tvVideoLiveRoomRankNoData = tvVideoLiveRoomRankNoData;
    this.vItemVideoLiveRoomRankHeadBg = vItemVideoLiveRoomRankHeadBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; this is the view a caller attaches or
   * hands to a RecyclerView holder, and it contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemLiveRankLast3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so the root gets matching LayoutParams, then optionally adds the root itself;
   * attachToParent true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemLiveRankLast3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is what bind
    // needs; attaching happens just below instead.
    View root = inflater.inflate(R.layout.item_live_rank_last_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; rootView must be this layout's ConstraintLayout root,
   * because the final cast throws ClassCastException for any other class.
   */
  @NonNull
  public static ItemLiveRankLast3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when one returns null it names exactly that view;
      // for example, if the first two are found but iv_item_live_rank_last_3_more is absent, the
      // break leaves id at that resource and the exception names it.
      id = R.id.cl_item_live_rank_info_last_3_bg;
      ConstraintLayout clRankInfoLast3Bg = ViewBindings.findChildViewById(rootView, id);
      if (clRankInfoLast3Bg == null) {
        break missingId;
      }

      id = R.id.cl_video_live_room_day_rank_nodata1;
      ConstraintLayout clVideoLiveRoomDayRankNodata = ViewBindings.findChildViewById(rootView, id);
      if (clVideoLiveRoomDayRankNodata == null) {
        break missingId;
      }

      id = R.id.iv_item_live_rank_last_3_more;
      ImageView ivItemLiveRankLast3More = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveRankLast3More == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_day_month_1st_bg;
      ImageView ivItemVideoLiveRoomDayMonth1stBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomDayMonth1stBg == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_day_month_1st_tag;
      ImageView ivItemVideoLiveRoomDayMonth1stTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomDayMonth1stTag == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head;
      ImageView ivItemVideoLiveRoomRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHead == null) {
        break missingId;
      }

      id = R.id.iv_live_rank_no_data_img;
      ImageView ivLiveRankNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRankNoDataImg == null) {
        break missingId;
      }

      id = R.id.ll_item_video_live_room_rank_star;
      LinearLayout llItemVideoLiveRoomRankStar = ViewBindings.findChildViewById(rootView, id);
      if (llItemVideoLiveRoomRankStar == null) {
        break missingId;
      }

      id = R.id.rv_item_live_rank_info_list;
      RecyclerView rvItemLiveRankInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLiveRankInfoList == null) {
        break missingId;
      }

      id = R.id.rv_item_live_rank_last_3_list_large;
      RecyclerView rvItemLiveRankLast3ListLarge = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLiveRankLast3ListLarge == null) {
        break missingId;
      }

      id = R.id.rv_item_live_rank_last_3_list_small;
      RecyclerView rvItemLiveRankLast3ListSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLiveRankLast3ListSmall == null) {
        break missingId;
      }

      id = R.id.tv_item_live_rank_last_3_title;
      TextView tvItemLiveRankLast3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveRankLast3Title == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_rank_index;
      ImageView ivItemVideoLiveRoomRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_rank_star_value;
      TextView tvItemVideoLiveRoomRankStarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomRankStarValue == null) {
        break missingId;
      }

      id = R.id.tv_live_rank_no_data_text;
      TextView tvLiveRankNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRankNoDataText == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_rank_name;
      TextView tvVideoLiveRoomRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_rank_no_data;
      TextView tvVideoLiveRoomRankNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankNoData == null) {
        break missingId;
      }

      id = R.id.v_item_video_live_room_rank_head_bg;
      View vItemVideoLiveRoomRankHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemVideoLiveRoomRankHeadBg == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast relies on the precondition
      // stated on bind.
      return new ItemLiveRankLast3Binding((ConstraintLayout) rootView, clRankInfoLast3Bg,
          clVideoLiveRoomDayRankNodata, ivItemLiveRankLast3More, ivItemVideoLiveRoomDayMonth1stBg,
          ivItemVideoLiveRoomDayMonth1stTag, ivItemVideoLiveRoomRankHead, ivLiveRankNoDataImg,
          llItemVideoLiveRoomRankStar, rvItemLiveRankInfoList, rvItemLiveRankLast3ListLarge,
          rvItemLiveRankLast3ListSmall, tvItemLiveRankLast3Title, ivItemVideoLiveRoomRankIndex,
          tvItemVideoLiveRoomRankStarValue, tvLiveRankNoDataText, tvVideoLiveRoomRankName,
          tvVideoLiveRoomRankNoData, vItemVideoLiveRoomRankHeadBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // unknown to these resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and creating the item simply fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
