/*
 * Gives typed access to the top overlay of the video live room: the root ConstraintLayout plus
 * thirty descendants. These include an anchor info block, a favor button with a Lottie animation,
 * star and week-star counters, an audience list, notice and run-way views, and a loading panel.
 * inflate builds the view tree and passes it to bind, which resolves every descendant by id in a
 * fixed order and hands them all to the private constructor. Callers get either a complete binding
 * with no null field or an exception. The top-layer binding for the same room calls this bind on
 * its included view.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomNoticeView;
import com.fenvador.zhiboapp.voicelive.views.VideoLiveRoomRunWayView;

/**
 * Every public field is final and fixed at bind time, so re-inflating the layout needs a new
 * binding; the old references would still point at the old views.
 */
public final class IncludeVideoLiveRoomTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant with id cl_video_live_top_loading, unlike topLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Same object as rootView; bind takes it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FrameLayout anchorInfoFavorLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on topGroup or unCleanGroup toggles several views at once; which views they cover
   * is not fixed by this class.
   */
  @NonNull
  public final Group topGroup;

  @NonNull
  public final Group unCleanGroup;

  /**
   * These two come from ids iv_video_live_room_bottom_decorate_bottom and
   * iv_video_live_room_bottom_decorate_top inside this top layout.
   */
  @NonNull
  public final ImageView bottomDecorateBottomIcon;

  @NonNull
  public final ImageView bottomDecorateTopIcon;

  @NonNull
  public final ImageView anchorInfoFavorIcon;

  @NonNull
  public final ImageView giftBagMiniIcon;

  @NonNull
  public final ImageView roomCloseIcon;

  @NonNull
  public final ImageView roomStarLogoIcon;

  @NonNull
  public final ImageView roomUnCleanIcon;

  @NonNull
  public final ImageView anchorInfoAvatarIcon;

  @NonNull
  public final ImageView anchorInfoAvatarFrameIcon;

  @NonNull
  public final ImageView topLoadingIcon;

  /**
   * Only the reference is held; nothing in this class starts or configures the animation.
   */
  @NonNull
  public final LottieAnimationView anchorInfoFavorAnimation;

  /**
   * For these two LinearLayouts, and for every other view here, bind checks only that a view with
   * the id exists and has the declared type.
   */
  @NonNull
  public final LinearLayout roomStarCountLayout;

  @NonNull
  public final LinearLayout roomWeekStarLayout;

  @NonNull
  public final VideoLiveRoomNoticeView noticeView;

  /**
   * bind only finds this RecyclerView; it sets no adapter.
   */
  @NonNull
  public final RecyclerView audienceList;

  /**
   * This binding only locates the TextViews and leaves their text as the layout inflated it.
   */
  @NonNull
  public final TextView anchorInfoFavorText;

  @NonNull
  public final TextView anchorInfoLikeCountText;

  @NonNull
  public final TextView anchorInfoNameText;

  @NonNull
  public final TextView giftBagTimeText;

  @NonNull
  public final TextView roomStarCountText;

  @NonNull
  public final TextView roomStarKeyText;

  @NonNull
  public final TextView roomStartTimeText;

  @NonNull
  public final TextView roomUserListCountText;

  /**
   * Filled from id tv_video_live_room_top_room_vrrwv, so search the layout by that id rather than
   * by this field's name.
   */
  @NonNull
  public final VideoLiveRoomRunWayView runWayView;

  @NonNull
  public final View anchorInfoView;

  @NonNull
  public final View statusBarView;

  /**
   * Arguments must arrive in field order. Many neighbours share a type, such as the two
   * ConstraintLayouts, ten ImageViews or eight TextViews, so a swap still compiles and only shows
   * up as the wrong view being driven on screen.
   */
  private IncludeVideoLiveRoomTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout topLayout,
      @NonNull FrameLayout anchorInfoFavorLayout, @NonNull Group topGroup,
      @NonNull Group unCleanGroup, @NonNull ImageView bottomDecorateBottomIcon,
      @NonNull ImageView bottomDecorateTopIcon, @NonNull ImageView anchorInfoFavorIcon,
      @NonNull ImageView giftBagMiniIcon, @NonNull ImageView roomCloseIcon,
      @NonNull ImageView roomStarLogoIcon, @NonNull ImageView roomUnCleanIcon,
      @NonNull ImageView anchorInfoAvatarIcon, @NonNull ImageView anchorInfoAvatarFrameIcon,
      @NonNull ImageView topLoadingIcon, @NonNull LottieAnimationView anchorInfoFavorAnimation,
      @NonNull LinearLayout roomStarCountLayout, @NonNull LinearLayout roomWeekStarLayout,
      @NonNull VideoLiveRoomNoticeView noticeView, @NonNull RecyclerView audienceList,
      @NonNull TextView anchorInfoFavorText, @NonNull TextView anchorInfoLikeCountText,
      @NonNull TextView anchorInfoNameText, @NonNull TextView giftBagTimeText,
      @NonNull TextView roomStarCountText, @NonNull TextView roomStarKeyText,
      @NonNull TextView roomStartTimeText, @NonNull TextView roomUserListCountText,
      @NonNull VideoLiveRoomRunWayView runWayView, @NonNull View anchorInfoView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.topLayout = topLayout;
    this.anchorInfoFavorLayout = anchorInfoFavorLayout;
    this.topGroup = topGroup;
    this.unCleanGroup = unCleanGroup;
    this.bottomDecorateBottomIcon = bottomDecorateBottomIcon;
    this.bottomDecorateTopIcon = bottomDecorateTopIcon;
    this.anchorInfoFavorIcon = anchorInfoFavorIcon;
    this.giftBagMiniIcon = giftBagMiniIcon;
    this.roomCloseIcon = roomCloseIcon;
    this.roomStarLogoIcon = roomStarLogoIcon;
    this.roomUnCleanIcon = roomUnCleanIcon;
    this.anchorInfoAvatarIcon = anchorInfoAvatarIcon;
    this.anchorInfoAvatarFrameIcon = anchorInfoAvatarFrameIcon;
    this.topLoadingIcon = topLoadingIcon;
    this.anchorInfoFavorAnimation = anchorInfoFavorAnimation;
    this.roomStarCountLayout = roomStarCountLayout;
    this.roomWeekStarLayout = roomWeekStarLayout;
    this.noticeView = noticeView;
    this.audienceList = audienceList;
    this.anchorInfoFavorText = anchorInfoFavorText;
    this.anchorInfoLikeCountText = anchorInfoLikeCountText;
    this.anchorInfoNameText = anchorInfoNameText;
    this.giftBagTimeText = giftBagTimeText;
    this.roomStarCountText = roomStarCountText;
    this.roomStarKeyText = roomStarKeyText;
    this.roomStartTimeText = roomStartTimeText;
    this.roomUserListCountText = roomUserListCountText;
    this.runWayView = runWayView;
    this.anchorInfoView = anchorInfoView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that is held as topLayout.
    return rootView;
  }

  @NonNull
  public static IncludeVideoLiveRoomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoLiveRoomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_video_live_room_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById. It searches the root's children and
   * their descendants but not the root itself, and returns the first match in child order. The
   * result is cast to the declared local type, so a view with the right id but the wrong class
   * throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static IncludeVideoLiveRoomTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the id that failed. For
    // example, if only iv_video_live_top_loading is absent, the thirteen lookups before it succeed
    // and the message names that id.
    missingId: {
      // This lookup runs before the root cast, so a root of the wrong type that also lacks this
      // child fails with the missing-id message, not ClassCastException.
      id = R.id.cl_video_live_top_loading;
      ConstraintLayout clVideoLiveTopLoading = ViewBindings.findChildViewById(rootView, id);
      if (clVideoLiveTopLoading == null) {
        break missingId;
      }

      // The root itself becomes topLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, once the loading panel has been found.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = R.id.fl_video_live_room_top_anchor_info_favor;
      FrameLayout flVideoLiveRoomTopAnchorInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLiveRoomTopAnchorInfoFavor == null) {
        break missingId;
      }

      id = R.id.gp_video_live_room_top;
      // A Group is found like any other child, since it is a View placed among the
      // ConstraintLayout's children.
      Group gpVideoLiveRoomTop = ViewBindings.findChildViewById(rootView, id);
      if (gpVideoLiveRoomTop == null) {
        break missingId;
      }

      id = R.id.gp_video_live_room_top_room_un_clean;
      Group gpVideoLiveRoomTopRoomUnClean = ViewBindings.findChildViewById(rootView, id);
      if (gpVideoLiveRoomTopRoomUnClean == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_bottom_decorate_bottom;
      ImageView ivVideoLiveRoomBottomDecorateBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomBottomDecorateBottom == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_bottom_decorate_top;
      ImageView ivVideoLiveRoomBottomDecorateTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomBottomDecorateTop == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_top_anchor_info_favor;
      ImageView ivVideoLiveRoomTopAnchorInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomTopAnchorInfoFavor == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_top_gift_bag_mini;
      ImageView ivVideoLiveRoomTopGiftBagMini = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomTopGiftBagMini == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_top_room_close;
      ImageView ivVideoLiveRoomTopRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomTopRoomClose == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_top_room_star_logo;
      ImageView ivVideoLiveRoomTopRoomStarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomTopRoomStarLogo == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_top_room_un_clean;
      ImageView ivVideoLiveRoomTopRoomUnClean = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomTopRoomUnClean == null) {
        break missingId;
      }

      id = R.id.iv_video_live_top_anchor_info_avatar;
      ImageView ivVideoLiveTopAnchorInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveTopAnchorInfoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_top_anchor_info_avatar_frame;
      ImageView ivVideoLiveTopAnchorInfoAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveTopAnchorInfoAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_video_live_top_loading;
      ImageView ivVideoLiveTopLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveTopLoading == null) {
        break missingId;
      }

      id = R.id.lav_video_live_room_top_anchor_info_favor;
      LottieAnimationView lavVideoLiveRoomTopAnchorInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (lavVideoLiveRoomTopAnchorInfoFavor == null) {
        break missingId;
      }

      id = R.id.ll_video_live_room_top_room_star_count;
      LinearLayout llVideoLiveRoomTopRoomStarCount = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveRoomTopRoomStarCount == null) {
        break missingId;
      }

      id = R.id.ll_video_live_room_top_room_week_star;
      LinearLayout llVideoLiveRoomTopRoomWeekStar = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveRoomTopRoomWeekStar == null) {
        break missingId;
      }

      id = R.id.nlrnv_video_live_notice;
      VideoLiveRoomNoticeView nlrnvVideoLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (nlrnvVideoLiveNotice == null) {
        break missingId;
      }

      id = R.id.rcv_video_live_room_top_audience_list;
      RecyclerView rcvVideoLiveRoomTopAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoLiveRoomTopAudienceList == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_anchor_info_favor;
      TextView tvVideoLiveRoomTopAnchorInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopAnchorInfoFavor == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_anchor_info_like_count;
      TextView tvVideoLiveRoomTopAnchorInfoLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopAnchorInfoLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_anchor_info_name;
      TextView tvVideoLiveRoomTopAnchorInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopAnchorInfoName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_gift_bag_time;
      TextView tvVideoLiveRoomTopGiftBagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopGiftBagTime == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_star_count;
      TextView tvVideoLiveRoomTopRoomStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomStarCount == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_star_key;
      TextView tvVideoLiveRoomTopRoomStarKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomStarKey == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_start_time;
      TextView tvVideoLiveRoomTopRoomStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomStartTime == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_user_list_count;
      TextView tvVideoLiveRoomTopRoomUserListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomUserListCount == null) {
        break missingId;
      }

      // The cast succeeds only if the view under this tv_ id is declared in the layout as a
      // VideoLiveRoomRunWayView.
      id = R.id.tv_video_live_room_top_room_vrrwv;
      VideoLiveRoomRunWayView tvVideoLiveRoomTopRoomVrrwv = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomVrrwv == null) {
        break missingId;
      }

      // anchorInfoView and statusBarView are typed as plain View, so any view class under these
      // two ids passes.
      id = R.id.v_video_live_top_anchor_info;
      View vVideoLiveTopAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (vVideoLiveTopAnchorInfo == null) {
        break missingId;
      }

      id = R.id.v_video_live_top_status_bar;
      View vVideoLiveTopStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vVideoLiveTopStatusBar == null) {
        break missingId;
      }

      // The argument order maps each local, named after its id, to a constructor parameter and
      // thus to a public field; for example, clVideoLiveTopLoading becomes loadingLayout and
      // tvVideoLiveRoomTopRoomVrrwv becomes runWayView.
      return new IncludeVideoLiveRoomTopLayoutBinding((ConstraintLayout) rootView,
          clVideoLiveTopLoading, topLayout, flVideoLiveRoomTopAnchorInfoFavor, gpVideoLiveRoomTop,
          gpVideoLiveRoomTopRoomUnClean, ivVideoLiveRoomBottomDecorateBottom,
          ivVideoLiveRoomBottomDecorateTop, ivVideoLiveRoomTopAnchorInfoFavor,
          ivVideoLiveRoomTopGiftBagMini, ivVideoLiveRoomTopRoomClose,
          ivVideoLiveRoomTopRoomStarLogo, ivVideoLiveRoomTopRoomUnClean,
          ivVideoLiveTopAnchorInfoAvatar, ivVideoLiveTopAnchorInfoAvatarFrame, ivVideoLiveTopLoading,
          lavVideoLiveRoomTopAnchorInfoFavor, llVideoLiveRoomTopRoomStarCount,
          llVideoLiveRoomTopRoomWeekStar, nlrnvVideoLiveNotice, rcvVideoLiveRoomTopAudienceList,
          tvVideoLiveRoomTopAnchorInfoFavor, tvVideoLiveRoomTopAnchorInfoLikeCount,
          tvVideoLiveRoomTopAnchorInfoName, tvVideoLiveRoomTopGiftBagTime,
          tvVideoLiveRoomTopRoomStarCount, tvVideoLiveRoomTopRoomStarKey,
          tvVideoLiveRoomTopRoomStartTime, tvVideoLiveRoomTopRoomUserListCount,
          tvVideoLiveRoomTopRoomVrrwv, vVideoLiveTopAnchorInfo, vVideoLiveTopStatusBar);
    }
    // getResourceName expands the failed id into its full resource name, so the message ends with,
    // for example, id/rcv_video_live_room_top_audience_list.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout surfaces to callers of inflate or bind as a NullPointerException
    // carrying that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
