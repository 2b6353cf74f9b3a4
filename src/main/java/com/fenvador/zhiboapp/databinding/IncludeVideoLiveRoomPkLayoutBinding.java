/*
 * Wraps an inflated include_video_live_room_pk_layout tree: bind casts the root to
 * ConstraintLayout and looks up each required child by id. For the two included sub-layouts, it
 * finds their root views and builds nested binding objects from them, then hands everything to the
 * private constructor. The inflate overloads create the view tree and then delegate to bind. A
 * missing id stops binding with a NullPointerException naming it, so a returned binding has every
 * field set. Fields are final and never reassigned, so one binding always refers to the tree it
 * was built from.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.zhiboapp.R;

/**
 * Instances exist only through bind, because the constructor is private; a binding holds plain
 * views plus two child bindings for included layouts.
 */
public final class IncludeVideoLiveRoomPkLayoutBinding implements ViewBinding {
  /**
   * The same object bind passes as container; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind with the root view itself rather than with a nested child, so it aliases
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctlVideoLiveRoomPkUserInfoBgBottom;

  @NonNull
  public final ImageView ivLayoutVideoLiveRoomPkRun;

  @NonNull
  public final ImageView ivVideoLiveRoomPkCenterAnimalStart;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeft;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftAnimalStart;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightAnimalStart;

  @NonNull
  public final ImageView ivVideoLiveRoomPkStartAnimation;

  @NonNull
  public final ImageView ivVideoLiveRoomPkStartLeftAnchorAvatar;

  @NonNull
  public final ImageView ivVideoLiveRoomPkStartRightAnchorAvatar;

  @NonNull
  public final ImageView ivVideoLiveRoomPkUserInfoBgTop;

  @NonNull
  public final LottieAnimationView lavVideoLiveRoomTopAnchorInfoFavor;

  /**
   * Holds a binding object, not a view: bind finds the view under
   * layout_video_live_room_pk_jinzhu_info and passes it to
   * LayoutVideoLiveRoomPkJinzhuBinding.bind, so that layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutVideoLiveRoomPkJinzhuBinding layoutVideoLiveRoomPkJinzhuInfo;

  /**
   * Like the field above, a nested binding, built from the view found under
   * layout_video_live_room_pk_progressbar_info.
   */
  @NonNull
  public final LayoutVideoLiveRoomPkProgressbarBinding layoutVideoLiveRoomPkProgressbarInfo;

  @NonNull
  public final LinearLayout llVideoLiveRoomPkStartTime;

  @NonNull
  public final MotionLayout mlVideoLiveRoomPkStart;

  /**
   * Bound from the id rl_video_live_room_pk_right, which does not match the field name.
   */
  @NonNull
  public final RelativeLayout pkRightLayout;

  /**
   * Bound from v_video_live_room_pk_left, an id the bottom-layout binding also binds; each binding
   * searches only under its own root, so they resolve independently.
   */
  @NonNull
  public final View pkLeftView;

  @NonNull
  public final View pkRightView;

  /**
   * Space views draw nothing, yet bind still requires them, so removing one from the XML makes
   * every bind of this layout throw.
   */
  @NonNull
  public final Space spVideoLiveRoomPkStartLeftAnchor;

  @NonNull
  public final Space spVideoLiveRoomPkStartRightAnchor;

  @NonNull
  public final TextView tvVideoLiveRoomPkCenterTime;

  @NonNull
  public final TextView tvVideoLiveRoomPkCenterTitle;

  @NonNull
  public final TextView tvVideoLiveRoomPkLeftRank;

  @NonNull
  public final TextView tvVideoLiveRoomPkRightName;

  @NonNull
  public final TextView tvVideoLiveRoomPkStartLeftAnchorName;

  @NonNull
  public final TextView tvVideoLiveRoomPkStartRightAnchorName;

  @NonNull
  public final TextView tvVideoLiveRoomTopAnchorInfoFavor;

  /**
   * Stores arguments as given with no checks; bind is the only caller and has already rejected
   * each null.
   */
  private IncludeVideoLiveRoomPkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout ctlVideoLiveRoomPkUserInfoBgBottom,
      @NonNull ImageView ivLayoutVideoLiveRoomPkRun,
      @NonNull ImageView ivVideoLiveRoomPkCenterAnimalStart,
      @NonNull ImageView ivVideoLiveRoomPkLeft,
      @NonNull ImageView ivVideoLiveRoomPkLeftAnimalStart,
      @NonNull ImageView ivVideoLiveRoomPkRightAnimalStart,
      @NonNull ImageView ivVideoLiveRoomPkStartAnimation,
      @NonNull ImageView ivVideoLiveRoomPkStartLeftAnchorAvatar,
      @NonNull ImageView ivVideoLiveRoomPkStartRightAnchorAvatar,
      @NonNull ImageView ivVideoLiveRoomPkUserInfoBgTop,
      @NonNull LottieAnimationView lavVideoLiveRoomTopAnchorInfoFavor,
      @NonNull LayoutVideoLiveRoomPkJinzhuBinding layoutVideoLiveRoomPkJinzhuInfo,
      @NonNull LayoutVideoLiveRoomPkProgressbarBinding layoutVideoLiveRoomPkProgressbarInfo,
      @NonNull LinearLayout llVideoLiveRoomPkStartTime,
      @NonNull MotionLayout mlVideoLiveRoomPkStart, @NonNull RelativeLayout pkRightLayout,
      @NonNull View pkLeftView, @NonNull View pkRightView,
      @NonNull Space spVideoLiveRoomPkStartLeftAnchor,
      @NonNull Space spVideoLiveRoomPkStartRightAnchor, @NonNull TextView tvVideoLiveRoomPkCenterTime,
      @NonNull TextView tvVideoLiveRoomPkCenterTitle, @NonNull TextView tvVideoLiveRoomPkLeftRank,
      @NonNull TextView tvVideoLiveRoomPkRightName,
      @NonNull TextView tvVideoLiveRoomPkStartLeftAnchorName,
      @NonNull TextView tvVideoLiveRoomPkStartRightAnchorName,
      @NonNull TextView tvVideoLiveRoomTopAnchorInfoFavor) {
    this.rootView = rootView;
    this.container = container;
    this.ctlVideoLiveRoomPkUserInfoBgBottom = ctlVideoLiveRoomPkUserInfoBgBottom;
    this.ivLayoutVideoLiveRoomPkRun = ivLayoutVideoLiveRoomPkRun;
    this.ivVideoLiveRoomPkCenterAnimalStart = ivVideoLiveRoomPkCenterAnimalStart;
    this.ivVideoLiveRoomPkLeft = ivVideoLiveRoomPkLeft;
    this.ivVideoLiveRoomPkLeftAnimalStart = ivVideoLiveRoomPkLeftAnimalStart;
    this.ivVideoLiveRoomPkRightAnimalStart = ivVideoLiveRoomPkRightAnimalStart;
    this.ivVideoLiveRoomPkStartAnimation = ivVideoLiveRoomPkStartAnimation;
    this.ivVideoLiveRoomPkStartLeftAnchorAvatar = ivVideoLiveRoomPkStartLeftAnchorAvatar;
    this.ivVideoLiveRoomPkStartRightAnchorAvatar = ivVideoLiveRoomPkStartRightAnchorAvatar;
    this.ivVideoLiveRoomPkUserInfoBgTop = ivVideoLiveRoomPkUserInfoBgTop;
    this.lavVideoLiveRoomTopAnchorInfoFavor = lavVideoLiveRoomTopAnchorInfoFavor;
    this.layoutVideoLiveRoomPkJinzhuInfo = layoutVideoLiveRoomPkJinzhuInfo;
    this.layoutVideoLiveRoomPkProgressbarInfo = layoutVideoLiveRoomPkProgressbarInfo;
    this.llVideoLiveRoomPkStartTime = llVideoLiveRoomPkStartTime;
    this.mlVideoLiveRoomPkStart = mlVideoLiveRoomPkStart;
    this.pkRightLayout = pkRightLayout;
    this.pkLeftView = pkLeftView;
    this.pkRightView = pkRightView;
    this.spVideoLiveRoomPkStartLeftAnchor = spVideoLiveRoomPkStartLeftAnchor;
    this.spVideoLiveRoomPkStartRightAnchor = spVideoLiveRoomPkStartRightAnchor;
    this.tvVideoLiveRoomPkCenterTime = tvVideoLiveRoomPkCenterTime;
    this.tvVideoLiveRoomPkCenterTitle = tvVideoLiveRoomPkCenterTitle;
    this.tvVideoLiveRoomPkLeftRank = tvVideoLiveRoomPkLeftRank;
    this.tvVideoLiveRoomPkRightName = tvVideoLiveRoomPkRightName;
    this.tvVideoLiveRoomPkStartLeftAnchorName = tvVideoLiveRoomPkStartLeftAnchorName;
    this.tvVideoLiveRoomPkStartRightAnchorName = tvVideoLiveRoomPkStartRightAnchorName;
    this.tvVideoLiveRoomTopAnchorInfoFavor = tvVideoLiveRoomTopAnchorInfoFavor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoLiveRoomPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its XML layout attributes and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoLiveRoomPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true, inflate would return parent rather than
    // this layout's root; a given parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_video_live_room_pk_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching; if it throws, root has already been added to parent and is
    // not removed.
    return bind(root);
  }

  @NonNull
  public static IncludeVideoLiveRoomPkLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // A failed null check breaks out of this block with id holding the id just tried; a successful
    // pass returns inside it.
    missingId: {
      // Throws ClassCastException if rootView is not a ConstraintLayout; the same cast object
      // becomes both root and container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups go in alphabetical order of id name. For example, with both this id and
      // v_video_live_room_pk_right absent, the break happens at this first lookup, and the message
      // names ctl_video_live_room_pk_user_info_bg_bottom.
      id = R.id.ctl_video_live_room_pk_user_info_bg_bottom;
      // The search covers descendants of rootView, not rootView itself. The generic result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // here instead of reaching the null check.
      ConstraintLayout ctlVideoLiveRoomPkUserInfoBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideoLiveRoomPkUserInfoBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_layout_video_live_room_pk_run;
      ImageView ivLayoutVideoLiveRoomPkRun = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutVideoLiveRoomPkRun == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_center_animal_start;
      ImageView ivVideoLiveRoomPkCenterAnimalStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkCenterAnimalStart == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left;
      ImageView ivVideoLiveRoomPkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeft == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_animal_start;
      ImageView ivVideoLiveRoomPkLeftAnimalStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftAnimalStart == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_animal_start;
      ImageView ivVideoLiveRoomPkRightAnimalStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightAnimalStart == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_start_animation;
      ImageView ivVideoLiveRoomPkStartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkStartAnimation == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_start_left_anchor_avatar;
      ImageView ivVideoLiveRoomPkStartLeftAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkStartLeftAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_start_right_anchor_avatar;
      ImageView ivVideoLiveRoomPkStartRightAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkStartRightAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_user_info_bg_top;
      ImageView ivVideoLiveRoomPkUserInfoBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkUserInfoBgTop == null) {
        break missingId;
      }

      id = R.id.lav_video_live_room_top_anchor_info_favor;
      LottieAnimationView lavVideoLiveRoomTopAnchorInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (lavVideoLiveRoomTopAnchorInfoFavor == null) {
        break missingId;
      }

      // With an include, the include's id is on the included layout's root inside this tree; this
      // lookup only confirms that view exists before it is handed to the nested bind.
      id = R.id.layout_video_live_room_pk_jinzhu_info;
      View layoutVideoLiveRoomPkJinzhuInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoLiveRoomPkJinzhuInfo == null) {
        break missingId;
      }
      // The nested bind runs at once. Whatever it throws propagates straight out of this method
      // before later ids such as ll_video_live_room_pk_start_time are checked, and this method's
      // own id is not reported in that case.
      LayoutVideoLiveRoomPkJinzhuBinding binding_layoutVideoLiveRoomPkJinzhuInfo = LayoutVideoLiveRoomPkJinzhuBinding.bind(layoutVideoLiveRoomPkJinzhuInfo);

      id = R.id.layout_video_live_room_pk_progressbar_info;
      View layoutVideoLiveRoomPkProgressbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoLiveRoomPkProgressbarInfo == null) {
        break missingId;
      }
      // Same pattern for the progress bar include: the View local is not stored; only the binding
      // built from it is kept.
      LayoutVideoLiveRoomPkProgressbarBinding binding_layoutVideoLiveRoomPkProgressbarInfo = LayoutVideoLiveRoomPkProgressbarBinding.bind(layoutVideoLiveRoomPkProgressbarInfo);

      id = R.id.ll_video_live_room_pk_start_time;
      LinearLayout llVideoLiveRoomPkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveRoomPkStartTime == null) {
        break missingId;
      }

      // Typed as MotionLayout, so a view of another class under ml_video_live_room_pk_start fails
      // the cast here.
      id = R.id.ml_video_live_room_pk_start;
      MotionLayout mlVideoLiveRoomPkStart = ViewBindings.findChildViewById(rootView, id);
      if (mlVideoLiveRoomPkStart == null) {
        break missingId;
      }

      // Field name pkRightLayout, id rl_video_live_room_pk_right; rename either side only together
      // with the other.
      id = R.id.rl_video_live_room_pk_right;
      RelativeLayout pkRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkRightLayout == null) {
        break missingId;
      }

      // Required like every other child, even though a Space has no visible content.
      id = R.id.sp_video_live_room_pk_start_left_anchor;
      Space spVideoLiveRoomPkStartLeftAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spVideoLiveRoomPkStartLeftAnchor == null) {
        break missingId;
      }

      id = R.id.sp_video_live_room_pk_start_right_anchor;
      Space spVideoLiveRoomPkStartRightAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spVideoLiveRoomPkStartRightAnchor == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_pk_center_time;
      TextView tvVideoLiveRoomPkCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomPkCenterTime == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_pk_center_title;
      TextView tvVideoLiveRoomPkCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomPkCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_pk_left_rank;
      TextView tvVideoLiveRoomPkLeftRank = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomPkLeftRank == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_pk_right_name;
      TextView tvVideoLiveRoomPkRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomPkRightName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_pk_start_left_anchor_name;
      TextView tvVideoLiveRoomPkStartLeftAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomPkStartLeftAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_pk_start_right_anchor_name;
      TextView tvVideoLiveRoomPkStartRightAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomPkStartRightAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_anchor_info_favor;
      TextView tvVideoLiveRoomTopAnchorInfoFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopAnchorInfoFavor == null) {
        break missingId;
      }

      // Looked up last because v_ sorts after tv_ in the alphabetical id order.
      id = R.id.v_video_live_room_pk_left;
      View pkLeftView = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftView == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_pk_right;
      View pkRightView = ViewBindings.findChildViewById(rootView, id);
      if (pkRightView == null) {
        break missingId;
      }

      // Many parameters share ImageView or TextView, so a reordered argument here would compile
      // and wire the wrong view to a field; keep this list aligned with the constructor's
      // parameters, including the cast root given both as root and as container.
      return new IncludeVideoLiveRoomPkLayoutBinding((ConstraintLayout) rootView, container,
          ctlVideoLiveRoomPkUserInfoBgBottom, ivLayoutVideoLiveRoomPkRun,
          ivVideoLiveRoomPkCenterAnimalStart, ivVideoLiveRoomPkLeft, ivVideoLiveRoomPkLeftAnimalStart,
          ivVideoLiveRoomPkRightAnimalStart, ivVideoLiveRoomPkStartAnimation,
          ivVideoLiveRoomPkStartLeftAnchorAvatar, ivVideoLiveRoomPkStartRightAnchorAvatar,
          ivVideoLiveRoomPkUserInfoBgTop, lavVideoLiveRoomTopAnchorInfoFavor,
          binding_layoutVideoLiveRoomPkJinzhuInfo, binding_layoutVideoLiveRoomPkProgressbarInfo,
          llVideoLiveRoomPkStartTime, mlVideoLiveRoomPkStart, pkRightLayout, pkLeftView,
          pkRightView, spVideoLiveRoomPkStartLeftAnchor, spVideoLiveRoomPkStartRightAnchor,
          tvVideoLiveRoomPkCenterTime, tvVideoLiveRoomPkCenterTitle, tvVideoLiveRoomPkLeftRank,
          tvVideoLiveRoomPkRightName, tvVideoLiveRoomPkStartLeftAnchorName,
          tvVideoLiveRoomPkStartRightAnchorName, tvVideoLiveRoomTopAnchorInfoFavor);
    }
    // The block only ends by return, so control reaches here only after a break, with id set to
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.fenvador.zhiboapp:id/ml_video_live_room_pk_start", so the missing view can be found
    // in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
