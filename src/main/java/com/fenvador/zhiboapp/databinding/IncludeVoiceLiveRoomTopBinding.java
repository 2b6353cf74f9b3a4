/*
 * Gives typed, non-null handles to the views of the include_voice_live_room_top layout, so callers
 * need no id lookups or casts of their own. Either inflate overload builds the tree with
 * LayoutInflater and hands its root to bind. Bind can also be called directly on a tree already
 * inflated from this layout. Bind looks up each required child by id and stops at the first absent
 * one, throwing an error that names it; otherwise it passes every view to the private constructor.
 * The resulting object holds only final references into that one view tree and keeps no other
 * state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.MarqueeTextView;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.VideoLiveRoomRunWayView;
import com.meltavex.ui.like.VideoLiveLikeView;

/**
 * Instances come only from bind, so every field refers into the single view tree whose root
 * getRoot returns; a binding is never re-pointed, and a freshly inflated tree needs its own bind
 * call.
 */
public final class IncludeVoiceLiveRoomTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object bind was given, narrowed
   * to ConstraintLayout, so the layout's top-level element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceLiveRoomListenMusicIng;

  @NonNull
  public final ConstraintLayout clVoiceLiveRoomMainAnchorInfo;

  @NonNull
  public final ImageView ivVoiceLiveRoomBgBottom;

  @NonNull
  public final ImageView ivVoiceLiveRoomBgCenter;

  @NonNull
  public final ImageView ivVoiceLiveRoomBgTop;

  /**
   * Held as a TextView, because bind assigns it as one; only TextView methods apply, and an
   * element of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivVoiceLiveRoomCarPartyList;

  @NonNull
  public final ImageView ivVoiceLiveRoomMainAnchorAvatar;

  @NonNull
  public final ImageView ivVoiceLiveRoomMainAnchorAvatarFrame;

  @NonNull
  public final ImageView ivVoiceLiveRoomMainAnchorEmoji;

  @NonNull
  public final ImageView ivVoiceLiveRoomMainAnchorGender;

  @NonNull
  public final ImageView ivVoiceLiveRoomMainAnchorIsTalk;

  @NonNull
  public final ImageView ivVoiceLiveRoomMainAnchorStopVolume;

  @NonNull
  public final ImageView ivVoiceLiveRoomRank;

  @NonNull
  public final ImageView ivVoiceLiveRoomTopGiftBagMini;

  @NonNull
  public final ImageView ivVoiceLiveRoomTopRoomNotice;

  @NonNull
  public final ImageView ivVoiceLiveRoomTopRoomRankingList;

  @NonNull
  public final ImageView ivVoiceLiveRoomUnloginGiftBag;

  /**
   * Sits among the image fields and constructor arguments, but bind looks it up last of all, so
   * when it and an earlier view are both absent, the earlier one is reported.
   */
  @NonNull
  public final ImageView onMicListImage;

  @NonNull
  public final LottieAnimationView lavVoiceLiveRoomTopRoomInfoFavor;

  @NonNull
  public final LinearLayout llVoiceLiveRoomCarPartyList;

  /**
   * Typed ConstraintLayout, so the layout element with this id must be a ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout llVoiceLiveRoomTopRoomInfo;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomAnchorList;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomTopAudienceList;

  @NonNull
  public final RelativeLayout rlVoiceLiveRoomTopRoomInfoFavor;

  @NonNull
  public final MarqueeTextView tvVoiceLiveRoomListenMusicIng;

  @NonNull
  public final TextView tvVoiceLiveRoomMainAnchorName;

  @NonNull
  public final TextView tvVoiceLiveRoomMainAnchorTag;

  @NonNull
  public final TextView tvVoiceLiveRoomTopGiftBagTime;

  /**
   * Held as an ImageView, so TextView calls such as setText are not available on it without a
   * different layout and field type.
   */
  @NonNull
  public final ImageView tvVoiceLiveRoomTopRoomInfoFavor;

  @NonNull
  public final TextView tvVoiceLiveRoomTopRoomInfoName;

  @NonNull
  public final TextView tvVoiceLiveRoomTopRoomInfoTotalViewCount;

  @NonNull
  public final TextView tvVoiceLiveRoomTopRoomNotice;

  @NonNull
  public final TextView tvVoiceLiveRoomTopRoomStartTime;

  @NonNull
  public final TextView tvVoiceLiveRoomTopRoomUserListCount;

  /**
   * Held as VideoLiveRoomRunWayView, so bind fails with ClassCastException if the layout puts a
   * different view class under this id.
   */
  @NonNull
  public final VideoLiveRoomRunWayView tvVoiceLiveRoomTopRoomVrrwv;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vVoiceLiveRoomTopStatusBar;

  @NonNull
  public final VideoLiveLikeView vlVoiceLiveRoomLike;

  /**
   * Only bind calls this, passing views it has already checked for null. Many parameters share a
   * type, such as the long run of ImageViews, so swapping two arguments here or in the call would
   * still compile yet tie fields to the wrong views; this list and the call in bind must match
   * name for name.
   */
  private IncludeVoiceLiveRoomTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLiveRoomListenMusicIng,
      @NonNull ConstraintLayout clVoiceLiveRoomMainAnchorInfo, @NonNull ImageView ivVoiceLiveRoomBgBottom,
      @NonNull ImageView ivVoiceLiveRoomBgCenter, @NonNull ImageView ivVoiceLiveRoomBgTop,
      @NonNull TextView ivVoiceLiveRoomCarPartyList, @NonNull ImageView ivVoiceLiveRoomMainAnchorAvatar,
      @NonNull ImageView ivVoiceLiveRoomMainAnchorAvatarFrame,
      @NonNull ImageView ivVoiceLiveRoomMainAnchorEmoji, @NonNull ImageView ivVoiceLiveRoomMainAnchorGender,
      @NonNull ImageView ivVoiceLiveRoomMainAnchorIsTalk,
      @NonNull ImageView ivVoiceLiveRoomMainAnchorStopVolume, @NonNull ImageView ivVoiceLiveRoomRank,
      @NonNull ImageView ivVoiceLiveRoomTopGiftBagMini,
      @NonNull ImageView ivVoiceLiveRoomTopRoomNotice,
      @NonNull ImageView ivVoiceLiveRoomTopRoomRankingList,
      @NonNull ImageView ivVoiceLiveRoomUnloginGiftBag, @NonNull ImageView onMicListImage,
      @NonNull LottieAnimationView lavVoiceLiveRoomTopRoomInfoFavor,
      @NonNull LinearLayout llVoiceLiveRoomCarPartyList,
      @NonNull ConstraintLayout llVoiceLiveRoomTopRoomInfo,
      @NonNull RecyclerView rcvVoiceLiveRoomAnchorList,
      @NonNull RecyclerView rcvVoiceLiveRoomTopAudienceList,
      @NonNull RelativeLayout rlVoiceLiveRoomTopRoomInfoFavor,
      @NonNull MarqueeTextView tvVoiceLiveRoomListenMusicIng,
      @NonNull TextView tvVoiceLiveRoomMainAnchorName, @NonNull TextView tvVoiceLiveRoomMainAnchorTag,
      @NonNull TextView tvVoiceLiveRoomTopGiftBagTime, @NonNull ImageView tvVoiceLiveRoomTopRoomInfoFavor,
      @NonNull TextView tvVoiceLiveRoomTopRoomInfoName,
      @NonNull TextView tvVoiceLiveRoomTopRoomInfoTotalViewCount,
      @NonNull TextView tvVoiceLiveRoomTopRoomNotice,
      @NonNull TextView tvVoiceLiveRoomTopRoomStartTime,
      @NonNull TextView tvVoiceLiveRoomTopRoomUserListCount,
      @NonNull VideoLiveRoomRunWayView tvVoiceLiveRoomTopRoomVrrwv, @NonNull View vVoiceLiveRoomTopStatusBar,
      @NonNull VideoLiveLikeView vlVoiceLiveRoomLike) {
    // The fields are final, so these assignments fix every reference for the binding's lifetime.
    this.rootView = rootView;
    this.clVoiceLiveRoomListenMusicIng = clVoiceLiveRoomListenMusicIng;
    this.clVoiceLiveRoomMainAnchorInfo = clVoiceLiveRoomMainAnchorInfo;
    this.ivVoiceLiveRoomBgBottom = ivVoiceLiveRoomBgBottom;
    this.ivVoiceLiveRoomBgCenter = ivVoiceLiveRoomBgCenter;
    this.ivVoiceLiveRoomBgTop = ivVoiceLiveRoomBgTop;
    this.ivVoiceLiveRoomCarPartyList = ivVoiceLiveRoomCarPartyList;
    this.ivVoiceLiveRoomMainAnchorAvatar = ivVoiceLiveRoomMainAnchorAvatar;
    this.ivVoiceLiveRoomMainAnchorAvatarFrame = ivVoiceLiveRoomMainAnchorAvatarFrame;
    this.ivVoiceLiveRoomMainAnchorEmoji = ivVoiceLiveRoomMainAnchorEmoji;
    this.ivVoiceLiveRoomMainAnchorGender = ivVoiceLiveRoomMainAnchorGender;
    this.ivVoiceLiveRoomMainAnchorIsTalk = ivVoiceLiveRoomMainAnchorIsTalk;
    this.ivVoiceLiveRoomMainAnchorStopVolume = ivVoiceLiveRoomMainAnchorStopVolume;
    this.ivVoiceLiveRoomRank = ivVoiceLiveRoomRank;
    this.ivVoiceLiveRoomTopGiftBagMini = ivVoiceLiveRoomTopGiftBagMini;
    this.ivVoiceLiveRoomTopRoomNotice = ivVoiceLiveRoomTopRoomNotice;
    this.ivVoiceLiveRoomTopRoomRankingList = ivVoiceLiveRoomTopRoomRankingList;
    this.ivVoiceLiveRoomUnloginGiftBag = ivVoiceLiveRoomUnloginGiftBag;
    this.onMicListImage = onMicListImage;
    this.lavVoiceLiveRoomTopRoomInfoFavor = lavVoiceLiveRoomTopRoomInfoFavor;
    this.llVoiceLiveRoomCarPartyList = llVoiceLiveRoomCarPartyList;
    this.llVoiceLiveRoomTopRoomInfo = llVoiceLiveRoomTopRoomInfo;
    this.rcvVoiceLiveRoomAnchorList = rcvVoiceLiveRoomAnchorList;
    this.rcvVoiceLiveRoomTopAudienceList = rcvVoiceLiveRoomTopAudienceList;
    this.rlVoiceLiveRoomTopRoomInfoFavor = rlVoiceLiveRoomTopRoomInfoFavor;
    this.tvVoiceLiveRoomListenMusicIng = tvVoiceLiveRoomListenMusicIng;
    this.tvVoiceLiveRoomMainAnchorName = tvVoiceLiveRoomMainAnchorName;
    this.tvVoiceLiveRoomMainAnchorTag = tvVoiceLiveRoomMainAnchorTag;
    this.tvVoiceLiveRoomTopGiftBagTime = tvVoiceLiveRoomTopGiftBagTime;
    this.tvVoiceLiveRoomTopRoomInfoFavor = tvVoiceLiveRoomTopRoomInfoFavor;
    this.tvVoiceLiveRoomTopRoomInfoName = tvVoiceLiveRoomTopRoomInfoName;
    this.tvVoiceLiveRoomTopRoomInfoTotalViewCount = tvVoiceLiveRoomTopRoomInfoTotalViewCount;
    this.tvVoiceLiveRoomTopRoomNotice = tvVoiceLiveRoomTopRoomNotice;
    this.tvVoiceLiveRoomTopRoomStartTime = tvVoiceLiveRoomTopRoomStartTime;
    this.tvVoiceLiveRoomTopRoomUserListCount = tvVoiceLiveRoomTopRoomUserListCount;
    this.tvVoiceLiveRoomTopRoomVrrwv = tvVoiceLiveRoomTopRoomVrrwv;
    this.vVoiceLiveRoomTopStatusBar = vVoiceLiveRoomTopStatusBar;
    this.vlVoiceLiveRoomLike = vlVoiceLiveRoomLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceLiveRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ width, height and margin attributes are not turned into params until some later
    // parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes; attach stays false so the call returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.include_voice_live_room_top, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind may still throw for a missing child, so with attachToParent true the root can already
    // be in parent when that exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any View tree, not only one made by inflate. The tree must have a ConstraintLayout
   * root and every id below with a view of the matching class. No child is optional, so one absent
   * view fails the whole bind.
   */
  @NonNull
  public static IncludeVoiceLiveRoomTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A null lookup leaves the labeled block through break and falls through to the throw below.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the resource id
      // of the view that was not found.
      id = R.id.cl_voice_live_room_listen_music_ing;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clVoiceLiveRoomListenMusicIng = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceLiveRoomListenMusicIng == null) {
        break missingId;
      }

      id = R.id.cl_voice_live_room_main_anchor_info;
      ConstraintLayout clVoiceLiveRoomMainAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceLiveRoomMainAnchorInfo == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_bg_bottom;
      ImageView ivVoiceLiveRoomBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_bg_center;
      ImageView ivVoiceLiveRoomBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_bg_top;
      ImageView ivVoiceLiveRoomBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomBgTop == null) {
        break missingId;
      }

      // Assigned to a TextView, so the element with this id must be a TextView or a subclass.
      id = R.id.iv_voice_live_room_car_party_list;
      TextView ivVoiceLiveRoomCarPartyList = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomCarPartyList == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_main_anchor_avatar;
      ImageView ivVoiceLiveRoomMainAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomMainAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_main_anchor_avatar_frame;
      ImageView ivVoiceLiveRoomMainAnchorAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomMainAnchorAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_main_anchor_emoji;
      ImageView ivVoiceLiveRoomMainAnchorEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomMainAnchorEmoji == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_main_anchor_gender;
      ImageView ivVoiceLiveRoomMainAnchorGender = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomMainAnchorGender == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_main_anchor_is_talk;
      ImageView ivVoiceLiveRoomMainAnchorIsTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomMainAnchorIsTalk == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_main_anchor_stop_volume;
      ImageView ivVoiceLiveRoomMainAnchorStopVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomMainAnchorStopVolume == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank;
      ImageView ivVoiceLiveRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRank == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_top_gift_bag_mini;
      ImageView ivVoiceLiveRoomTopGiftBagMini = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomTopGiftBagMini == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_top_room_notice;
      ImageView ivVoiceLiveRoomTopRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomTopRoomNotice == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_top_room_ranking_list;
      ImageView ivVoiceLiveRoomTopRoomRankingList = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomTopRoomRankingList == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_unlogin_gift_bag;
      ImageView ivVoiceLiveRoomUnloginGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomUnloginGiftBag == null) {
        break missingId;
      }

      // Needs a LottieAnimationView from the Lottie library; a plain ImageView under this id fails
      // the cast at this assignment.
      id = R.id.lav_voice_live_room_top_room_info_favor;
      LottieAnimationView lavVoiceLiveRoomTopRoomInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (lavVoiceLiveRoomTopRoomInfoFavor == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_car_party_list;
      LinearLayout llVoiceLiveRoomCarPartyList = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomCarPartyList == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_top_room_info;
      ConstraintLayout llVoiceLiveRoomTopRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomTopRoomInfo == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_anchor_list;
      RecyclerView rcvVoiceLiveRoomAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomAnchorList == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_top_audience_list;
      RecyclerView rcvVoiceLiveRoomTopAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomTopAudienceList == null) {
        break missingId;
      }

      id = R.id.rl_voice_live_room_top_room_info_favor;
      RelativeLayout rlVoiceLiveRoomTopRoomInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceLiveRoomTopRoomInfoFavor == null) {
        break missingId;
      }

      // Needs a MarqueeTextView; a plain TextView under this id fails the cast at this assignment.
      id = R.id.tv_voice_live_room_listen_music_ing;
      MarqueeTextView tvVoiceLiveRoomListenMusicIng = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomListenMusicIng == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_main_anchor_name;
      TextView tvVoiceLiveRoomMainAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomMainAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_main_anchor_tag;
      TextView tvVoiceLiveRoomMainAnchorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomMainAnchorTag == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_gift_bag_time;
      TextView tvVoiceLiveRoomTopGiftBagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopGiftBagTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_info_favor;
      ImageView tvVoiceLiveRoomTopRoomInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomInfoFavor == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_info_name;
      TextView tvVoiceLiveRoomTopRoomInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomInfoName == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_info_total_view_count;
      TextView tvVoiceLiveRoomTopRoomInfoTotalViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomInfoTotalViewCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_notice;
      TextView tvVoiceLiveRoomTopRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomNotice == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_start_time;
      TextView tvVoiceLiveRoomTopRoomStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomStartTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_user_list_count;
      TextView tvVoiceLiveRoomTopRoomUserListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomUserListCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_top_room_vrrwv;
      VideoLiveRoomRunWayView tvVoiceLiveRoomTopRoomVrrwv = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomTopRoomVrrwv == null) {
        break missingId;
      }

      id = R.id.v_voice_live_room_top_status_bar;
      View vVoiceLiveRoomTopStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveRoomTopStatusBar == null) {
        break missingId;
      }

      id = R.id.vl_voice_live_room_like;
      VideoLiveLikeView vlVoiceLiveRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (vlVoiceLiveRoomLike == null) {
        break missingId;
      }

      // Checked last, out of the order it holds among the fields and constructor arguments; this
      // order only decides which missing id is reported first.
      id = R.id.on_mic_list_image;
      ImageView onMicListImage = ViewBindings.findChildViewById(rootView, id);
      if (onMicListImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout. The arguments follow the constructor's order, not the
      // lookup order above.
      return new IncludeVoiceLiveRoomTopBinding((ConstraintLayout) rootView,
          clVoiceLiveRoomListenMusicIng, clVoiceLiveRoomMainAnchorInfo, ivVoiceLiveRoomBgBottom,
          ivVoiceLiveRoomBgCenter, ivVoiceLiveRoomBgTop, ivVoiceLiveRoomCarPartyList,
          ivVoiceLiveRoomMainAnchorAvatar, ivVoiceLiveRoomMainAnchorAvatarFrame,
          ivVoiceLiveRoomMainAnchorEmoji, ivVoiceLiveRoomMainAnchorGender,
          ivVoiceLiveRoomMainAnchorIsTalk, ivVoiceLiveRoomMainAnchorStopVolume, ivVoiceLiveRoomRank,
          ivVoiceLiveRoomTopGiftBagMini, ivVoiceLiveRoomTopRoomNotice,
          ivVoiceLiveRoomTopRoomRankingList, ivVoiceLiveRoomUnloginGiftBag, onMicListImage,
          lavVoiceLiveRoomTopRoomInfoFavor, llVoiceLiveRoomCarPartyList,
          llVoiceLiveRoomTopRoomInfo, rcvVoiceLiveRoomAnchorList, rcvVoiceLiveRoomTopAudienceList,
          rlVoiceLiveRoomTopRoomInfoFavor, tvVoiceLiveRoomListenMusicIng,
          tvVoiceLiveRoomMainAnchorName, tvVoiceLiveRoomMainAnchorTag,
          tvVoiceLiveRoomTopGiftBagTime, tvVoiceLiveRoomTopRoomInfoFavor,
          tvVoiceLiveRoomTopRoomInfoName, tvVoiceLiveRoomTopRoomInfoTotalViewCount,
          tvVoiceLiveRoomTopRoomNotice, tvVoiceLiveRoomTopRoomStartTime, tvVoiceLiveRoomTopRoomUserListCount,
          tvVoiceLiveRoomTopRoomVrrwv, vVoiceLiveRoomTopStatusBar, vlVoiceLiveRoomLike);
    }
    // Reached only through a break. getResourceName turns the int into package:type/entry form,
    // for example a name ending in :id/iv_voice_live_room_rank when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name after the fixed prefix, giving a message
    // such as Missing required view with ID: followed by package:id/iv_voice_live_room_rank.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
