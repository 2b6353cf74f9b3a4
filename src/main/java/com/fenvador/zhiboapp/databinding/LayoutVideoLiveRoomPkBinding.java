/*
 * Gives typed references to the views of the R.layout.layout_video_live_room_pk layout, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and pass the new
 * root to bind. bind resolves each required child by id in a fixed order and wraps two included
 * sub-layouts in their own binding classes. It throws a NullPointerException naming the first id
 * it cannot find. The result is read-only: every reference is final and is set once in the private
 * constructor, which only bind calls.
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
 * Implements ViewBinding, whose getRoot() returns the layout's top-level ConstraintLayout;
 * instances come only from bind because the constructor is private.
 */
public final class LayoutVideoLiveRoomPkBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot(); bind casts the passed root to ConstraintLayout, so a
   * layout whose root is another type fails with ClassCastException before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlVideoLiveRoomPkUserInfoBgBottom;

  /**
   * Binding for the included view with id layout_video_live_room_pk_jinzhu_info; its own bind has
   * already checked that sub-layout's children, so its fields can be used directly.
   */
  @NonNull
  public final LayoutVideoLiveRoomPkJinzhuBinding layoutVideoLiveRoomPkJinzhuInfo;

  /**
   * Binding for the included view with id layout_video_live_room_pk_progressbar_info, checked the
   * same way as the field above.
   */
  @NonNull
  public final LayoutVideoLiveRoomPkProgressbarBinding layoutVideoLiveRoomPkProgressbarInfo;

  @NonNull
  public final LinearLayout llVideoLiveRoomPkStartTime;

  @NonNull
  public final MotionLayout mlVideoLiveRoomPkStart;

  @NonNull
  public final RelativeLayout rlVideoLiveRoomPkRight;

  /**
   * Same object as rootView: bind assigns root from the cast root view instead of looking it up,
   * so both fields point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from id sp_video_live_room_pk_start_left_anchor; the field name ends in Holder while the
   * id ends in anchor, so searching for the id name will not find this field (the right-hand twin
   * below is named the same way).
   */
  @NonNull
  public final Space spVideoLiveRoomPkStartLeftHolder;

  @NonNull
  public final Space spVideoLiveRoomPkStartRightHolder;

  /**
   * Bound from id lav_video_live_room_top_anchor_info_favor, whose name differs from the field's;
   * renaming either one does not rename the other.
   */
  @NonNull
  public final LottieAnimationView topAnchorInfoFavorAnimation;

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

  /**
   * Bound from id tv_video_live_room_top_anchor_info_favor; the Text suffix exists only in the
   * field name.
   */
  @NonNull
  public final TextView tvVideoLiveRoomTopAnchorInfoFavorText;

  @NonNull
  public final View vVideoLiveRoomPkLeft;

  @NonNull
  public final View vVideoLiveRoomPkRight;

  /**
   * Positional constructor that takes, among its arguments, eight ImageViews, seven TextViews and
   * two plain Views. Because neighbouring parameters often share a type, swapping two arguments at
   * the call in bind still compiles but attaches a field to the wrong view.
   */
  private LayoutVideoLiveRoomPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlVideoLiveRoomPkUserInfoBgBottom,
      @NonNull LayoutVideoLiveRoomPkJinzhuBinding layoutVideoLiveRoomPkJinzhuInfo,
      @NonNull LayoutVideoLiveRoomPkProgressbarBinding layoutVideoLiveRoomPkProgressbarInfo,
      @NonNull LinearLayout llVideoLiveRoomPkStartTime, @NonNull MotionLayout mlVideoLiveRoomPkStart,
      @NonNull RelativeLayout rlVideoLiveRoomPkRight, @NonNull ConstraintLayout root,
      @NonNull Space spVideoLiveRoomPkStartLeftHolder,
      @NonNull Space spVideoLiveRoomPkStartRightHolder,
      @NonNull LottieAnimationView topAnchorInfoFavorAnimation,
      @NonNull ImageView ivVideoLiveRoomPkCenterAnimalStart,
      @NonNull ImageView ivVideoLiveRoomPkLeft,
      @NonNull ImageView ivVideoLiveRoomPkLeftAnimalStart,
      @NonNull ImageView ivVideoLiveRoomPkRightAnimalStart,
      @NonNull ImageView ivVideoLiveRoomPkStartAnimation,
      @NonNull ImageView ivVideoLiveRoomPkStartLeftAnchorAvatar,
      @NonNull ImageView ivVideoLiveRoomPkStartRightAnchorAvatar,
      @NonNull ImageView ivVideoLiveRoomPkUserInfoBgTop,
      @NonNull TextView tvVideoLiveRoomPkCenterTime,
      @NonNull TextView tvVideoLiveRoomPkCenterTitle,
      @NonNull TextView tvVideoLiveRoomPkLeftRank,
      @NonNull TextView tvVideoLiveRoomPkRightName,
      @NonNull TextView tvVideoLiveRoomPkStartLeftAnchorName,
      @NonNull TextView tvVideoLiveRoomPkStartRightAnchorName,
      @NonNull TextView tvVideoLiveRoomTopAnchorInfoFavorText, @NonNull View vVideoLiveRoomPkLeft,
      @NonNull View vVideoLiveRoomPkRight) {
    // Each parameter is stored unchanged and none is checked here, which is why the non-null
    // guarantee rests on bind having tested every lookup first.
    this.rootView = rootView;
    this.ctlVideoLiveRoomPkUserInfoBgBottom = ctlVideoLiveRoomPkUserInfoBgBottom;
    this.layoutVideoLiveRoomPkJinzhuInfo = layoutVideoLiveRoomPkJinzhuInfo;
    this.layoutVideoLiveRoomPkProgressbarInfo = layoutVideoLiveRoomPkProgressbarInfo;
    this.llVideoLiveRoomPkStartTime = llVideoLiveRoomPkStartTime;
    this.mlVideoLiveRoomPkStart = mlVideoLiveRoomPkStart;
    this.rlVideoLiveRoomPkRight = rlVideoLiveRoomPkRight;
    this.root = root;
    this.spVideoLiveRoomPkStartLeftHolder = spVideoLiveRoomPkStartLeftHolder;
    this.spVideoLiveRoomPkStartRightHolder = spVideoLiveRoomPkStartRightHolder;
    this.topAnchorInfoFavorAnimation = topAnchorInfoFavorAnimation;
    this.ivVideoLiveRoomPkCenterAnimalStart = ivVideoLiveRoomPkCenterAnimalStart;
    this.ivVideoLiveRoomPkLeft = ivVideoLiveRoomPkLeft;
    this.ivVideoLiveRoomPkLeftAnimalStart = ivVideoLiveRoomPkLeftAnimalStart;
    this.ivVideoLiveRoomPkRightAnimalStart = ivVideoLiveRoomPkRightAnimalStart;
    this.ivVideoLiveRoomPkStartAnimation = ivVideoLiveRoomPkStartAnimation;
    this.ivVideoLiveRoomPkStartLeftAnchorAvatar = ivVideoLiveRoomPkStartLeftAnchorAvatar;
    this.ivVideoLiveRoomPkStartRightAnchorAvatar = ivVideoLiveRoomPkStartRightAnchorAvatar;
    this.ivVideoLiveRoomPkUserInfoBgTop = ivVideoLiveRoomPkUserInfoBgTop;
    this.tvVideoLiveRoomPkCenterTime = tvVideoLiveRoomPkCenterTime;
    this.tvVideoLiveRoomPkCenterTitle = tvVideoLiveRoomPkCenterTitle;
    this.tvVideoLiveRoomPkLeftRank = tvVideoLiveRoomPkLeftRank;
    this.tvVideoLiveRoomPkRightName = tvVideoLiveRoomPkRightName;
    this.tvVideoLiveRoomPkStartLeftAnchorName = tvVideoLiveRoomPkStartLeftAnchorName;
    this.tvVideoLiveRoomPkStartRightAnchorName = tvVideoLiveRoomPkStartRightAnchorName;
    this.tvVideoLiveRoomTopAnchorInfoFavorText = tvVideoLiveRoomTopAnchorInfoFavorText;
    this.vVideoLiveRoomPkLeft = vVideoLiveRoomPkLeft;
    this.vVideoLiveRoomPkRight = vVideoLiveRoomPkRight;
  }

  /**
   * Returns the outer ConstraintLayout that bind received; when inflate was not asked to attach
   * it, the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutVideoLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built for that container, but always with
    // attachToRoot false. Attachment is done separately below, so the inflated view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_video_live_room_pk, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present. The labeled block missingId lets
   * any failed lookup jump straight to the error code after it, with id still holding the id that
   * failed.
   */
  @NonNull
  public static LayoutVideoLiveRoomPkBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the last id that was tried.
    int id;
    missingId: {
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, which keeps the error message accurate; a newly added
      // view must follow the same pattern. findChildViewById is generic, so the cast to the
      // declared type happens at this assignment.
      id = R.id.ctl_video_live_room_pk_user_info_bg_bottom;
      ConstraintLayout ctlVideoLiveRoomPkUserInfoBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideoLiveRoomPkUserInfoBgBottom == null) {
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
      LottieAnimationView topAnchorInfoFavorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topAnchorInfoFavorAnimation == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views and then bound by their own binding class.
      // A missing include breaks out here; a missing view inside it throws from the nested bind,
      // naming that inner view's id instead.
      id = R.id.layout_video_live_room_pk_jinzhu_info;
      View layoutVideoLiveRoomPkJinzhuInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoLiveRoomPkJinzhuInfo == null) {
        break missingId;
      }
      // The nested bind casts this include's root to ConstraintLayout, so the included layout must
      // keep a ConstraintLayout as its top-level view.
      LayoutVideoLiveRoomPkJinzhuBinding layoutVideoLiveRoomPkJinzhuInfoBinding = LayoutVideoLiveRoomPkJinzhuBinding.bind(layoutVideoLiveRoomPkJinzhuInfo);

      id = R.id.layout_video_live_room_pk_progressbar_info;
      View layoutVideoLiveRoomPkProgressbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoLiveRoomPkProgressbarInfo == null) {
        break missingId;
      }
      // Same two-step pattern for the progress bar include, whose nested bind checks four children
      // of its own.
      LayoutVideoLiveRoomPkProgressbarBinding layoutVideoLiveRoomPkProgressbarInfoBinding = LayoutVideoLiveRoomPkProgressbarBinding.bind(layoutVideoLiveRoomPkProgressbarInfo);

      id = R.id.ll_video_live_room_pk_start_time;
      LinearLayout llVideoLiveRoomPkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveRoomPkStartTime == null) {
        break missingId;
      }

      // The element with this id must be a MotionLayout or a subclass; otherwise the assignment
      // below fails with ClassCastException rather than the missing-id error.
      id = R.id.ml_video_live_room_pk_start;
      MotionLayout mlVideoLiveRoomPkStart = ViewBindings.findChildViewById(rootView, id);
      if (mlVideoLiveRoomPkStart == null) {
        break missingId;
      }

      id = R.id.rl_video_live_room_pk_right;
      RelativeLayout rlVideoLiveRoomPkRight = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLiveRoomPkRight == null) {
        break missingId;
      }

      // No lookup for root: the binding reuses the root view itself, so this step cannot fail.
      ConstraintLayout root = rootView_;

      // The Space placeholders are required too; removing one from the XML makes bind throw even
      // though a Space draws nothing.
      id = R.id.sp_video_live_room_pk_start_left_anchor;
      Space spVideoLiveRoomPkStartLeftHolder = ViewBindings.findChildViewById(rootView, id);
      if (spVideoLiveRoomPkStartLeftHolder == null) {
        break missingId;
      }

      id = R.id.sp_video_live_room_pk_start_right_anchor;
      Space spVideoLiveRoomPkStartRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (spVideoLiveRoomPkStartRightHolder == null) {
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
      TextView tvVideoLiveRoomTopAnchorInfoFavorText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopAnchorInfoFavorText == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_pk_left;
      View vVideoLiveRoomPkLeft = ViewBindings.findChildViewById(rootView, id);
      if (vVideoLiveRoomPkLeft == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_pk_right;
      View vVideoLiveRoomPkRight = ViewBindings.findChildViewById(rootView, id);
      if (vVideoLiveRoomPkRight == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out, so every argument is non-null; the argument
      // order must match the constructor's parameter list exactly.
      return new LayoutVideoLiveRoomPkBinding(rootView_, ctlVideoLiveRoomPkUserInfoBgBottom,
          layoutVideoLiveRoomPkJinzhuInfoBinding, layoutVideoLiveRoomPkProgressbarInfoBinding,
          llVideoLiveRoomPkStartTime, mlVideoLiveRoomPkStart, rlVideoLiveRoomPkRight, root,
          spVideoLiveRoomPkStartLeftHolder, spVideoLiveRoomPkStartRightHolder, topAnchorInfoFavorAnimation,
          ivVideoLiveRoomPkCenterAnimalStart, ivVideoLiveRoomPkLeft, ivVideoLiveRoomPkLeftAnimalStart,
          ivVideoLiveRoomPkRightAnimalStart, ivVideoLiveRoomPkStartAnimation,
          ivVideoLiveRoomPkStartLeftAnchorAvatar, ivVideoLiveRoomPkStartRightAnchorAvatar,
          ivVideoLiveRoomPkUserInfoBgTop, tvVideoLiveRoomPkCenterTime, tvVideoLiveRoomPkCenterTitle,
          tvVideoLiveRoomPkLeftRank, tvVideoLiveRoomPkRightName, tvVideoLiveRoomPkStartLeftAnchorName,
          tvVideoLiveRoomPkStartRightAnchorName, tvVideoLiveRoomTopAnchorInfoFavorText, vVideoLiveRoomPkLeft,
          vVideoLiveRoomPkRight);
    }
    // Example: if the layout lacked iv_video_live_room_pk_left, the first two lookups succeed, id
    // is set to R.id.iv_video_live_room_pk_left, the third lookup returns null, and control lands
    // here. getResourceName turns that int into the full name, of the form
    // package:id/iv_video_live_room_pk_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
