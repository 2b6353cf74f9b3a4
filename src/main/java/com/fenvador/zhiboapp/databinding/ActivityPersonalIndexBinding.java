/*
 * Holds typed references to the views of the activity_personal_index layout, so callers reach them
 * without repeated lookups. Both inflate overloads lead into bind. bind resolves each id under the
 * given root in a fixed order and passes the views to the private constructor only when all of
 * them are found. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming its resource, so no partly filled instance is ever built. The
 * instance keeps no other state: every field is final and set once, in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.profile.widget.ZoomScrollView;
import com.meltavex.ui.banner.ObvaDexBanner;

/**
 * Implements ViewBinding, so getRoot can hand the layout's top ConstraintLayout to code that
 * accepts any binding. Instances come only from the static factories below, because the
 * constructor is private.
 */
public final class ActivityPersonalIndexBinding implements ViewBinding {
  /**
   * The top-level view that was inflated or bound. It is private and exposed only through getRoot,
   * unlike the public view fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonalIndexBottom;

  /**
   * Typed as ObvaDexBanner, so bind accepts only that class or a subclass under this id.
   */
  @NonNull
  public final ObvaDexBanner dnbPersonalIndexBanner;

  @NonNull
  public final FrameLayout flPersonalIndexUserInfoBottom;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group gpPersonalIndexLiveState;

  /**
   * Same kind of Group as gpPersonalIndexLiveState, referencing its own set of views.
   */
  @NonNull
  public final Group gpPersonalIndexUserInfoStar;

  /**
   * First of fourteen ImageView fields in a row. Each is bound from its own iv_personal_index id,
   * and their order here matches the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final ImageView ivPersonalIndexLiveStateAvatar;

  @NonNull
  public final ImageView ivPersonalIndexToolBarAvatar;

  @NonNull
  public final ImageView ivPersonalIndexToolBarLeftArrow;

  @NonNull
  public final ImageView ivPersonalIndexToolBarRightEdit;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoAvatar;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoAvatarFrame;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoGender;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoHorse;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoNoble;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoSalesman;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoTitle;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoVerify;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoVip;

  @NonNull
  public final ImageView ivPersonalIndexUserInfoWeekStar;

  /**
   * Typed as LottieAnimationView, so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView lavPersonalIndexLiveState;

  /**
   * Both level fields share the LevelTextView class and differ only by id (anchor_level versus
   * user_level). Swapping them in bind or in the constructor call would still compile.
   */
  @NonNull
  public final LevelTextView lvPersonalIndexUserInfoAnchorLevel;

  @NonNull
  public final LevelTextView lvPersonalIndexUserInfoUserLevel;

  /**
   * Unlike the other fields, this name does not follow its id: bind fills it from
   * R.id.sv_personal_index. Searching for an id that matches the field name finds nothing.
   */
  @NonNull
  public final ZoomScrollView scrollView;

  /**
   * First of fifteen TextView fields. Like the ImageViews, neighbours share a type, so their order
   * is kept identical in every place that lists them.
   */
  @NonNull
  public final TextView tvPersonalIndexBottomChat;

  @NonNull
  public final TextView tvPersonalIndexBottomFollow;

  @NonNull
  public final TextView tvPersonalIndexLiveStateTitle;

  @NonNull
  public final TextView tvPersonalIndexUserInfoCopy;

  @NonNull
  public final TextView tvPersonalIndexUserInfoDesc;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFansTitle;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFansValue;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFollowTitle;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFollowValue;

  @NonNull
  public final TextView tvPersonalIndexUserInfoName;

  @NonNull
  public final TextView tvPersonalIndexUserInfoStarIsShow;

  @NonNull
  public final TextView tvPersonalIndexUserInfoStarTitle;

  @NonNull
  public final TextView tvPersonalIndexUserInfoStarValue;

  @NonNull
  public final TextView tvPersonalIndexUserInfoUid;

  @NonNull
  public final TextView tvPersonalIndexUserInfoVjCertificationInfo;

  /**
   * Held as plain View, so callers get only View methods without casting. bind checks these ids
   * for presence only, never for a view class.
   */
  @NonNull
  public final View vPersonalIndexLiveStateBg;

  @NonNull
  public final View vPersonalIndexToolBarTopSpace;

  @NonNull
  public final View vPersonalIndexToolBarDefault;

  @NonNull
  public final View vPersonalIndexUserInfoFansLine;

  @NonNull
  public final View vPersonalIndexUserInfoFollowLine;

  @NonNull
  public final View vPersonalIndexUserInfoTop;

  @NonNull
  public final View vPersonalIndexUserInfoTop02;

  @NonNull
  public final View vPersonalIndexUserInfoTop03;

  /**
   * Only bind calls this, after checking that every argument is non-null. Many neighbouring
   * parameters share a type, so swapping two ImageView or TextView arguments would compile and
   * wire the wrong view to a field. The parameter list, these assignments and the call in bind
   * must keep the same order.
   */
  private ActivityPersonalIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonalIndexBottom, @NonNull ObvaDexBanner dnbPersonalIndexBanner,
      @NonNull FrameLayout flPersonalIndexUserInfoBottom, @NonNull Group gpPersonalIndexLiveState,
      @NonNull Group gpPersonalIndexUserInfoStar,
      @NonNull ImageView ivPersonalIndexLiveStateAvatar,
      @NonNull ImageView ivPersonalIndexToolBarAvatar,
      @NonNull ImageView ivPersonalIndexToolBarLeftArrow,
      @NonNull ImageView ivPersonalIndexToolBarRightEdit,
      @NonNull ImageView ivPersonalIndexUserInfoAvatar,
      @NonNull ImageView ivPersonalIndexUserInfoAvatarFrame,
      @NonNull ImageView ivPersonalIndexUserInfoGender,
      @NonNull ImageView ivPersonalIndexUserInfoHorse,
      @NonNull ImageView ivPersonalIndexUserInfoNoble,
      @NonNull ImageView ivPersonalIndexUserInfoSalesman,
      @NonNull ImageView ivPersonalIndexUserInfoTitle,
      @NonNull ImageView ivPersonalIndexUserInfoVerify,
      @NonNull ImageView ivPersonalIndexUserInfoVip,
      @NonNull ImageView ivPersonalIndexUserInfoWeekStar,
      @NonNull LottieAnimationView lavPersonalIndexLiveState,
      @NonNull LevelTextView lvPersonalIndexUserInfoAnchorLevel,
      @NonNull LevelTextView lvPersonalIndexUserInfoUserLevel, @NonNull ZoomScrollView scrollView,
      @NonNull TextView tvPersonalIndexBottomChat, @NonNull TextView tvPersonalIndexBottomFollow,
      @NonNull TextView tvPersonalIndexLiveStateTitle,
      @NonNull TextView tvPersonalIndexUserInfoCopy,
      @NonNull TextView tvPersonalIndexUserInfoDesc,
      @NonNull TextView tvPersonalIndexUserInfoFansTitle,
      @NonNull TextView tvPersonalIndexUserInfoFansValue,
      @NonNull TextView tvPersonalIndexUserInfoFollowTitle,
      @NonNull TextView tvPersonalIndexUserInfoFollowValue,
      @NonNull TextView tvPersonalIndexUserInfoName,
      @NonNull TextView tvPersonalIndexUserInfoStarIsShow,
      @NonNull TextView tvPersonalIndexUserInfoStarTitle,
      @NonNull TextView tvPersonalIndexUserInfoStarValue,
      @NonNull TextView tvPersonalIndexUserInfoUid,
      @NonNull TextView tvPersonalIndexUserInfoVjCertificationInfo,
      @NonNull View vPersonalIndexLiveStateBg, @NonNull View vPersonalIndexToolBarTopSpace, @NonNull View vPersonalIndexToolBarDefault,
      @NonNull View vPersonalIndexUserInfoFansLine,
      @NonNull View vPersonalIndexUserInfoFollowLine, @NonNull View vPersonalIndexUserInfoTop,
      @NonNull View vPersonalIndexUserInfoTop02, @NonNull View vPersonalIndexUserInfoTop03) {
    // The references are stored as given, with no checks, so the binding points at the live views
    // in the hierarchy it was bound to.
    this.rootView = rootView;
    this.clPersonalIndexBottom = clPersonalIndexBottom;
    this.dnbPersonalIndexBanner = dnbPersonalIndexBanner;
    this.flPersonalIndexUserInfoBottom = flPersonalIndexUserInfoBottom;
    this.gpPersonalIndexLiveState = gpPersonalIndexLiveState;
    this.gpPersonalIndexUserInfoStar = gpPersonalIndexUserInfoStar;
    this.ivPersonalIndexLiveStateAvatar = ivPersonalIndexLiveStateAvatar;
    this.ivPersonalIndexToolBarAvatar = ivPersonalIndexToolBarAvatar;
    this.ivPersonalIndexToolBarLeftArrow = ivPersonalIndexToolBarLeftArrow;
    this.ivPersonalIndexToolBarRightEdit = ivPersonalIndexToolBarRightEdit;
    this.ivPersonalIndexUserInfoAvatar = ivPersonalIndexUserInfoAvatar;
    this.ivPersonalIndexUserInfoAvatarFrame = ivPersonalIndexUserInfoAvatarFrame;
    this.ivPersonalIndexUserInfoGender = ivPersonalIndexUserInfoGender;
    this.ivPersonalIndexUserInfoHorse = ivPersonalIndexUserInfoHorse;
    this.ivPersonalIndexUserInfoNoble = ivPersonalIndexUserInfoNoble;
    this.ivPersonalIndexUserInfoSalesman = ivPersonalIndexUserInfoSalesman;
    this.ivPersonalIndexUserInfoTitle = ivPersonalIndexUserInfoTitle;
    this.ivPersonalIndexUserInfoVerify = ivPersonalIndexUserInfoVerify;
    this.ivPersonalIndexUserInfoVip = ivPersonalIndexUserInfoVip;
    this.ivPersonalIndexUserInfoWeekStar = ivPersonalIndexUserInfoWeekStar;
    this.lavPersonalIndexLiveState = lavPersonalIndexLiveState;
    this.lvPersonalIndexUserInfoAnchorLevel = lvPersonalIndexUserInfoAnchorLevel;
    this.lvPersonalIndexUserInfoUserLevel = lvPersonalIndexUserInfoUserLevel;
    this.scrollView = scrollView;
    this.tvPersonalIndexBottomChat = tvPersonalIndexBottomChat;
    this.tvPersonalIndexBottomFollow = tvPersonalIndexBottomFollow;
    this.tvPersonalIndexLiveStateTitle = tvPersonalIndexLiveStateTitle;
    this.tvPersonalIndexUserInfoCopy = tvPersonalIndexUserInfoCopy;
    this.tvPersonalIndexUserInfoDesc = tvPersonalIndexUserInfoDesc;
    this.tvPersonalIndexUserInfoFansTitle = tvPersonalIndexUserInfoFansTitle;
    this.tvPersonalIndexUserInfoFansValue = tvPersonalIndexUserInfoFansValue;
    this.tvPersonalIndexUserInfoFollowTitle = tvPersonalIndexUserInfoFollowTitle;
    this.tvPersonalIndexUserInfoFollowValue = tvPersonalIndexUserInfoFollowValue;
    this.tvPersonalIndexUserInfoName = tvPersonalIndexUserInfoName;
    this.tvPersonalIndexUserInfoStarIsShow = tvPersonalIndexUserInfoStarIsShow;
    this.tvPersonalIndexUserInfoStarTitle = tvPersonalIndexUserInfoStarTitle;
    this.tvPersonalIndexUserInfoStarValue = tvPersonalIndexUserInfoStarValue;
    this.tvPersonalIndexUserInfoUid = tvPersonalIndexUserInfoUid;
    this.tvPersonalIndexUserInfoVjCertificationInfo = tvPersonalIndexUserInfoVjCertificationInfo;
    this.vPersonalIndexLiveStateBg = vPersonalIndexLiveStateBg;
    this.vPersonalIndexToolBarTopSpace = vPersonalIndexToolBarTopSpace;
    this.vPersonalIndexToolBarDefault = vPersonalIndexToolBarDefault;
    this.vPersonalIndexUserInfoFansLine = vPersonalIndexUserInfoFansLine;
    this.vPersonalIndexUserInfoFollowLine = vPersonalIndexUserInfoFollowLine;
    this.vPersonalIndexUserInfoTop = vPersonalIndexUserInfoTop;
    this.vPersonalIndexUserInfoTop02 = vPersonalIndexUserInfoTop02;
    this.vPersonalIndexUserInfoTop03 = vPersonalIndexUserInfoTop03;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The return type is narrower than the
   * View declared by ViewBinding, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and the inflater has no parent from which
   * to derive layout params. The caller must attach the root, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityPersonalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityPersonalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Otherwise
    // LayoutInflater would return the parent instead of the inflated layout, and bind needs the
    // layout's own root to find its views and cast it to ConstraintLayout. Passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_personal_index, parent, false);
    if (attachToParent) {
      // ViewGroup.addView with one argument appends the root as the last child of parent. The
      // returned binding's getRoot() is then the view just added.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose hierarchy contains every id looked up
   * below. ViewBindings.findChildViewById searches the root's children and their descendants, not
   * the root itself.
   */
  @NonNull
  public static ActivityPersonalIndexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break. It always holds the id of the
    // most recent lookup, which is the failing one when control reaches the throw.
    int id;
    // A labeled block used as an early exit. Every break missingId skips the remaining lookups and
    // the return and lands on the error path below. Control leaves the block normally only through
    // its final return.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both
      // cl_personal_index_bottom and tv_personal_index_user_info_uid were absent, id would still
      // hold R.id.cl_personal_index_bottom and the message would name only that one. Fixing one
      // missing view can reveal the next on a later run.
      id = R.id.cl_personal_index_bottom;
      // findChildViewById is generic and takes its return type from the variable, so the cast is
      // checked only at this assignment. A view of another class under this id throws
      // ClassCastException here instead of taking the missing-id path.
      ConstraintLayout clPersonalIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalIndexBottom == null) {
        break missingId;
      }

      id = R.id.dnb_personal_index_banner;
      // The layout must declare this id with the ObvaDexBanner class or a subclass. A different
      // view class fails the cast as described for the first lookup.
      ObvaDexBanner dnbPersonalIndexBanner = ViewBindings.findChildViewById(rootView, id);
      if (dnbPersonalIndexBanner == null) {
        break missingId;
      }

      id = R.id.fl_personal_index_user_info_bottom;
      FrameLayout flPersonalIndexUserInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalIndexUserInfoBottom == null) {
        break missingId;
      }

      id = R.id.gp_personal_index_live_state;
      // A Group is looked up like any other view, so the Group element must exist in the layout
      // even though it renders nothing.
      Group gpPersonalIndexLiveState = ViewBindings.findChildViewById(rootView, id);
      if (gpPersonalIndexLiveState == null) {
        break missingId;
      }

      id = R.id.gp_personal_index_user_info_star;
      Group gpPersonalIndexUserInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (gpPersonalIndexUserInfoStar == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_live_state_avatar;
      ImageView ivPersonalIndexLiveStateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexLiveStateAvatar == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_tool_bar_avatar;
      ImageView ivPersonalIndexToolBarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexToolBarAvatar == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_tool_bar_left_arrow;
      ImageView ivPersonalIndexToolBarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexToolBarLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_tool_bar_right_edit;
      ImageView ivPersonalIndexToolBarRightEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexToolBarRightEdit == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_avatar;
      ImageView ivPersonalIndexUserInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_avatar_frame;
      ImageView ivPersonalIndexUserInfoAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_gender;
      ImageView ivPersonalIndexUserInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoGender == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_horse;
      ImageView ivPersonalIndexUserInfoHorse = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoHorse == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_noble;
      ImageView ivPersonalIndexUserInfoNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoNoble == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_salesman;
      ImageView ivPersonalIndexUserInfoSalesman = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoSalesman == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_title;
      ImageView ivPersonalIndexUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_verify;
      ImageView ivPersonalIndexUserInfoVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoVerify == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_vip;
      ImageView ivPersonalIndexUserInfoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoVip == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_user_info_week_star;
      ImageView ivPersonalIndexUserInfoWeekStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexUserInfoWeekStar == null) {
        break missingId;
      }

      id = R.id.lav_personal_index_live_state;
      // The view under this id must be a LottieAnimationView or a subclass.
      LottieAnimationView lavPersonalIndexLiveState = ViewBindings.findChildViewById(rootView, id);
      if (lavPersonalIndexLiveState == null) {
        break missingId;
      }

      id = R.id.lv_personal_index_user_info_anchor_level;
      // Both LevelTextView lookups require that exact class or a subclass under their ids.
      LevelTextView lvPersonalIndexUserInfoAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvPersonalIndexUserInfoAnchorLevel == null) {
        break missingId;
      }

      id = R.id.lv_personal_index_user_info_user_level;
      LevelTextView lvPersonalIndexUserInfoUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvPersonalIndexUserInfoUserLevel == null) {
        break missingId;
      }

      id = R.id.sv_personal_index;
      // The local and the field are named scrollView, but the id is sv_personal_index. Renaming
      // the id in the layout means changing this line, not a field with a matching name. The view
      // must also be a ZoomScrollView or a subclass.
      ZoomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_bottom_chat;
      TextView tvPersonalIndexBottomChat = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexBottomChat == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_bottom_follow;
      TextView tvPersonalIndexBottomFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexBottomFollow == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_live_state_title;
      TextView tvPersonalIndexLiveStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexLiveStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_copy;
      TextView tvPersonalIndexUserInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoCopy == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_desc;
      TextView tvPersonalIndexUserInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_fans_title;
      TextView tvPersonalIndexUserInfoFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_fans_value;
      TextView tvPersonalIndexUserInfoFansValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFansValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_follow_title;
      TextView tvPersonalIndexUserInfoFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_follow_value;
      TextView tvPersonalIndexUserInfoFollowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFollowValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_name;
      TextView tvPersonalIndexUserInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoName == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_star_is_show;
      TextView tvPersonalIndexUserInfoStarIsShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoStarIsShow == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_star_title;
      TextView tvPersonalIndexUserInfoStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_star_value;
      TextView tvPersonalIndexUserInfoStarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoStarValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_uid;
      TextView tvPersonalIndexUserInfoUid = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoUid == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_vj_certification_info;
      TextView tvPersonalIndexUserInfoVjCertificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoVjCertificationInfo == null) {
        break missingId;
      }

      id = R.id.v_personal_index_live_state_bg;
      // From here on, the View-typed lookups accept any view class under their ids, so only
      // presence is checked.
      View vPersonalIndexLiveStateBg = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexLiveStateBg == null) {
        break missingId;
      }

      id = R.id.v_personal_index_tool_bar_top_space;
      View vPersonalIndexToolBarTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexToolBarTopSpace == null) {
        break missingId;
      }

      id = R.id.v_personal_index_tool_bar_default;
      View vPersonalIndexToolBarDefault = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexToolBarDefault == null) {
        break missingId;
      }

      id = R.id.v_personal_index_user_info_fans_line;
      View vPersonalIndexUserInfoFansLine = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexUserInfoFansLine == null) {
        break missingId;
      }

      id = R.id.v_personal_index_user_info_follow_line;
      View vPersonalIndexUserInfoFollowLine = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexUserInfoFollowLine == null) {
        break missingId;
      }

      id = R.id.v_personal_index_user_info_top;
      View vPersonalIndexUserInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexUserInfoTop == null) {
        break missingId;
      }

      // The id has an underscore before 02 that the field name drops, as does the next id with 03.
      id = R.id.v_personal_index_user_info_top_02;
      View vPersonalIndexUserInfoTop02 = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexUserInfoTop02 == null) {
        break missingId;
      }

      id = R.id.v_personal_index_user_info_top_03;
      View vPersonalIndexUserInfoTop03 = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexUserInfoTop03 == null) {
        break missingId;
      }

      // This is the only place an instance is built. The cast requires rootView itself to be a
      // ConstraintLayout. Because the cast comes after all lookups, a root of another type fails
      // here with ClassCastException rather than with the missing-id message. The argument order
      // mirrors the constructor's parameters exactly.
      return new ActivityPersonalIndexBinding((ConstraintLayout) rootView, clPersonalIndexBottom,
          dnbPersonalIndexBanner, flPersonalIndexUserInfoBottom,
          gpPersonalIndexLiveState, gpPersonalIndexUserInfoStar,
          ivPersonalIndexLiveStateAvatar, ivPersonalIndexToolBarAvatar,
          ivPersonalIndexToolBarLeftArrow, ivPersonalIndexToolBarRightEdit,
          ivPersonalIndexUserInfoAvatar, ivPersonalIndexUserInfoAvatarFrame,
          ivPersonalIndexUserInfoGender, ivPersonalIndexUserInfoHorse, ivPersonalIndexUserInfoNoble,
          ivPersonalIndexUserInfoSalesman, ivPersonalIndexUserInfoTitle,
          ivPersonalIndexUserInfoVerify, ivPersonalIndexUserInfoVip, ivPersonalIndexUserInfoWeekStar,
          lavPersonalIndexLiveState, lvPersonalIndexUserInfoAnchorLevel,
          lvPersonalIndexUserInfoUserLevel, scrollView, tvPersonalIndexBottomChat,
          tvPersonalIndexBottomFollow, tvPersonalIndexLiveStateTitle,
          tvPersonalIndexUserInfoCopy, tvPersonalIndexUserInfoDesc,
          tvPersonalIndexUserInfoFansTitle, tvPersonalIndexUserInfoFansValue,
          tvPersonalIndexUserInfoFollowTitle, tvPersonalIndexUserInfoFollowValue,
          tvPersonalIndexUserInfoName, tvPersonalIndexUserInfoStarIsShow,
          tvPersonalIndexUserInfoStarTitle, tvPersonalIndexUserInfoStarValue,
          tvPersonalIndexUserInfoUid, tvPersonalIndexUserInfoVjCertificationInfo,
          vPersonalIndexLiveStateBg, vPersonalIndexToolBarTopSpace, vPersonalIndexToolBarDefault, vPersonalIndexUserInfoFansLine,
          vPersonalIndexUserInfoFollowLine, vPersonalIndexUserInfoTop, vPersonalIndexUserInfoTop02,
          vPersonalIndexUserInfoTop03);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends with something like id/sv_personal_index,
    // telling the reader which view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports that a required view was absent, and its message carries the
    // resource name. Nothing is returned on this path, so a caller never holds a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
