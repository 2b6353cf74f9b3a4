/*
 * Holds direct references to the views of the activity_voice_live_center layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up 33 required child ids one after another and stops at the first one that is absent,
 * throwing a NullPointerException that names it. When all are present, bind hands them to the
 * private constructor. Callers then reach the views through the public final fields and the root
 * through getRoot, with no further lookups. The constructor is private and only bind calls it,
 * after every lookup has passed, so every field is non-null.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

/**
 * Each field is set once from the same root, so the binding does not follow later changes to the
 * hierarchy, such as views added or replaced after bind returned.
 */
public final class ActivityVoiceLiveCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * LinearLayout, so a different root type fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id lav_voice_live_center_animation, so searching the layout by this field's
   * name will not find its view.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clVoiceLiveCenterScheduling;

  /**
   * Bound from rcv_voice_live_center_feature_list even though it is typed NoCacheListView, not
   * RecyclerView.
   */
  @NonNull
  public final NoCacheListView featureList;

  @NonNull
  public final ImageView ivVoiceLiveCenterTopCard01;

  @NonNull
  public final ImageView ivVoiceLiveCenterTopCard02;

  @NonNull
  public final ImageView ivVoiceLiveCenterTopCard03;

  @NonNull
  public final ImageView ivVoiceLiveCenterTopCardAvatar01;

  @NonNull
  public final ImageView ivVoiceLiveCenterTopCardAvatar02;

  @NonNull
  public final ImageView ivVoiceLiveCenterTopCardAvatar03;

  @NonNull
  public final ProgressBar pbVoiceLiveCenterTopCardLevel01;

  @NonNull
  public final RecyclerView rcvVoiceLiveCenterScheduling;

  /**
   * The three roomProfit fields come from tv_voice_live_center_room_profit, its _change and its
   * _num ids; unlike the other TextView fields, their names drop the tv_voice_live_center prefix.
   */
  @NonNull
  public final TextView roomProfit;

  @NonNull
  public final TextView roomProfitChange;

  @NonNull
  public final TextView roomProfitNum;

  @NonNull
  public final TextView tvVoiceLiveCenterScheduling;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard04;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard05;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard06;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard07;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard08;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard09;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCard10;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCardFruit01;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCardFruit02;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCardFruit03;

  /**
   * Of the four level fields, 02 and 03 are LevelTextView while 01 and 04 are plain TextView; the
   * declared type must match what the layout holds at that id, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView tvVoiceLiveCenterTopCardLevel01;

  @NonNull
  public final LevelTextView tvVoiceLiveCenterTopCardLevel02;

  @NonNull
  public final LevelTextView tvVoiceLiveCenterTopCardLevel03;

  @NonNull
  public final TextView tvVoiceLiveCenterTopCardLevel04;

  @NonNull
  public final View vVoiceLiveCenterActionbarTopSpace;

  @NonNull
  public final View vVoiceLiveCenterTopCard01;

  @NonNull
  public final View viewVoiceLiveCenterScheduling;

  /**
   * Stays a reference to the stub itself; once the stub is inflated it removes itself from the
   * hierarchy, so this field then points at a detached view, and the inflated content is reached
   * through what the stub's inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub vsVoiceLiveCenterCommonActionbar;

  /**
   * Parameters are not in field order: animationView comes after the avatar images and featureList
   * after the progress bar. bind passes its locals by position, and many neighbours share the
   * TextView type, so a reordering not mirrored in bind would still compile but swap views.
   */
  private ActivityVoiceLiveCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVoiceLiveCenterScheduling,
      @NonNull ImageView ivVoiceLiveCenterTopCard01,
      @NonNull ImageView ivVoiceLiveCenterTopCard02, @NonNull ImageView ivVoiceLiveCenterTopCard03,
      @NonNull ImageView ivVoiceLiveCenterTopCardAvatar01,
      @NonNull ImageView ivVoiceLiveCenterTopCardAvatar02,
      @NonNull ImageView ivVoiceLiveCenterTopCardAvatar03,
      @NonNull LottieAnimationView animationView,
      @NonNull ProgressBar pbVoiceLiveCenterTopCardLevel01,
      @NonNull NoCacheListView featureList,
      @NonNull RecyclerView rcvVoiceLiveCenterScheduling, @NonNull TextView roomProfit,
      @NonNull TextView roomProfitChange, @NonNull TextView roomProfitNum,
      @NonNull TextView tvVoiceLiveCenterScheduling, @NonNull TextView tvVoiceLiveCenterTopCard04,
      @NonNull TextView tvVoiceLiveCenterTopCard05, @NonNull TextView tvVoiceLiveCenterTopCard06,
      @NonNull TextView tvVoiceLiveCenterTopCard07, @NonNull TextView tvVoiceLiveCenterTopCard08,
      @NonNull TextView tvVoiceLiveCenterTopCard09, @NonNull TextView tvVoiceLiveCenterTopCard10,
      @NonNull TextView tvVoiceLiveCenterTopCardFruit01,
      @NonNull TextView tvVoiceLiveCenterTopCardFruit02,
      @NonNull TextView tvVoiceLiveCenterTopCardFruit03,
      @NonNull TextView tvVoiceLiveCenterTopCardLevel01,
      @NonNull LevelTextView tvVoiceLiveCenterTopCardLevel02,
      @NonNull LevelTextView tvVoiceLiveCenterTopCardLevel03,
      @NonNull TextView tvVoiceLiveCenterTopCardLevel04,
      @NonNull View vVoiceLiveCenterActionbarTopSpace, @NonNull View vVoiceLiveCenterTopCard01,
      @NonNull View viewVoiceLiveCenterScheduling,
      @NonNull ViewStub vsVoiceLiveCenterCommonActionbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clVoiceLiveCenterScheduling = clVoiceLiveCenterScheduling;
    this.featureList = featureList;
    this.ivVoiceLiveCenterTopCard01 = ivVoiceLiveCenterTopCard01;
    this.ivVoiceLiveCenterTopCard02 = ivVoiceLiveCenterTopCard02;
    this.ivVoiceLiveCenterTopCard03 = ivVoiceLiveCenterTopCard03;
    this.ivVoiceLiveCenterTopCardAvatar01 = ivVoiceLiveCenterTopCardAvatar01;
    this.ivVoiceLiveCenterTopCardAvatar02 = ivVoiceLiveCenterTopCardAvatar02;
    this.ivVoiceLiveCenterTopCardAvatar03 = ivVoiceLiveCenterTopCardAvatar03;
    this.pbVoiceLiveCenterTopCardLevel01 = pbVoiceLiveCenterTopCardLevel01;
    this.rcvVoiceLiveCenterScheduling = rcvVoiceLiveCenterScheduling;
    this.roomProfit = roomProfit;
    this.roomProfitChange = roomProfitChange;
    this.roomProfitNum = roomProfitNum;
    this.tvVoiceLiveCenterScheduling = tvVoiceLiveCenterScheduling;
    this.tvVoiceLiveCenterTopCard04 = tvVoiceLiveCenterTopCard04;
    this.tvVoiceLiveCenterTopCard05 = tvVoiceLiveCenterTopCard05;
    this.tvVoiceLiveCenterTopCard06 = tvVoiceLiveCenterTopCard06;
    this.tvVoiceLiveCenterTopCard07 = tvVoiceLiveCenterTopCard07;
    this.tvVoiceLiveCenterTopCard08 = tvVoiceLiveCenterTopCard08;
    this.tvVoiceLiveCenterTopCard09 = tvVoiceLiveCenterTopCard09;
    this.tvVoiceLiveCenterTopCard10 = tvVoiceLiveCenterTopCard10;
    this.tvVoiceLiveCenterTopCardFruit01 = tvVoiceLiveCenterTopCardFruit01;
    this.tvVoiceLiveCenterTopCardFruit02 = tvVoiceLiveCenterTopCardFruit02;
    this.tvVoiceLiveCenterTopCardFruit03 = tvVoiceLiveCenterTopCardFruit03;
    this.tvVoiceLiveCenterTopCardLevel01 = tvVoiceLiveCenterTopCardLevel01;
    this.tvVoiceLiveCenterTopCardLevel02 = tvVoiceLiveCenterTopCardLevel02;
    this.tvVoiceLiveCenterTopCardLevel03 = tvVoiceLiveCenterTopCardLevel03;
    this.tvVoiceLiveCenterTopCardLevel04 = tvVoiceLiveCenterTopCardLevel04;
    this.vVoiceLiveCenterActionbarTopSpace = vVoiceLiveCenterActionbarTopSpace;
    this.vVoiceLiveCenterTopCard01 = vVoiceLiveCenterTopCard01;
    this.viewVoiceLiveCenterScheduling = viewVoiceLiveCenterScheduling;
    this.vsVoiceLiveCenterCommonActionbar = vsVoiceLiveCenterCommonActionbar;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, so those attributes on the root are dropped; the three-argument overload avoids this
   * when a parent is known.
   */
  @NonNull
  public static ActivityVoiceLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityVoiceLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_voice_live_center, parent, false);
    // Attaching is done here after inflation instead, so the same root goes to bind in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout with all 33 ids below somewhere beneath it, since
   * findChildViewById searches the root's descendants, not the root itself. Lookups run in a fixed
   * order and the first miss wins, so when two views are absent only the earlier one is reported.
   */
  @NonNull
  public static ActivityVoiceLiveCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id recorded.
    int id;
    // A break from anywhere inside skips the constructor call and lands on the throw below, with
    // id still holding the value that failed.
    missingId: {
      // Each step stores the id before looking it up, so at a break id always names the view being
      // checked. Example: if only tv_voice_live_center_top_card_07 is absent, the 18 lookups
      // before it succeed, id is left at that value, and the exception names it.
      id = R.id.cl_voice_live_center_scheduling;
      ConstraintLayout clVoiceLiveCenterScheduling = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceLiveCenterScheduling == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_center_top_card_01;
      ImageView ivVoiceLiveCenterTopCard01 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveCenterTopCard01 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_center_top_card_02;
      ImageView ivVoiceLiveCenterTopCard02 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveCenterTopCard02 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_center_top_card_03;
      ImageView ivVoiceLiveCenterTopCard03 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveCenterTopCard03 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_center_top_card_avatar_01;
      ImageView ivVoiceLiveCenterTopCardAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveCenterTopCardAvatar01 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_center_top_card_avatar_02;
      ImageView ivVoiceLiveCenterTopCardAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveCenterTopCardAvatar02 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_center_top_card_avatar_03;
      ImageView ivVoiceLiveCenterTopCardAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveCenterTopCardAvatar03 == null) {
        break missingId;
      }

      // The local is assigned from findChildViewById's generic result, so a view of another type
      // at this id raises a ClassCastException here instead of breaking out.
      id = R.id.lav_voice_live_center_animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.pb_voice_live_center_top_card_level_01;
      ProgressBar pbVoiceLiveCenterTopCardLevel01 = ViewBindings.findChildViewById(rootView, id);
      if (pbVoiceLiveCenterTopCardLevel01 == null) {
        break missingId;
      }

      // Typed NoCacheListView despite the rcv prefix in its id; the same cast rule applies.
      id = R.id.rcv_voice_live_center_feature_list;
      NoCacheListView featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_center_scheduling;
      RecyclerView rcvVoiceLiveCenterScheduling = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveCenterScheduling == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_room_profit;
      TextView roomProfit = ViewBindings.findChildViewById(rootView, id);
      if (roomProfit == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_room_profit_change;
      TextView roomProfitChange = ViewBindings.findChildViewById(rootView, id);
      if (roomProfitChange == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_room_profit_num;
      TextView roomProfitNum = ViewBindings.findChildViewById(rootView, id);
      if (roomProfitNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_scheduling;
      TextView tvVoiceLiveCenterScheduling = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterScheduling == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_04;
      TextView tvVoiceLiveCenterTopCard04 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard04 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_05;
      TextView tvVoiceLiveCenterTopCard05 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard05 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_06;
      TextView tvVoiceLiveCenterTopCard06 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard06 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_07;
      TextView tvVoiceLiveCenterTopCard07 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard07 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_08;
      TextView tvVoiceLiveCenterTopCard08 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard08 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_09;
      TextView tvVoiceLiveCenterTopCard09 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard09 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_10;
      TextView tvVoiceLiveCenterTopCard10 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCard10 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_fruit_01;
      TextView tvVoiceLiveCenterTopCardFruit01 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardFruit01 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_fruit_02;
      TextView tvVoiceLiveCenterTopCardFruit02 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardFruit02 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_fruit_03;
      TextView tvVoiceLiveCenterTopCardFruit03 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardFruit03 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_level_01;
      TextView tvVoiceLiveCenterTopCardLevel01 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardLevel01 == null) {
        break missingId;
      }

      // Level 02 and 03 are looked up as LevelTextView, so a plain TextView at these ids fails the
      // cast.
      id = R.id.tv_voice_live_center_top_card_level_02;
      LevelTextView tvVoiceLiveCenterTopCardLevel02 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardLevel02 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_level_03;
      LevelTextView tvVoiceLiveCenterTopCardLevel03 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardLevel03 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_level_04;
      TextView tvVoiceLiveCenterTopCardLevel04 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveCenterTopCardLevel04 == null) {
        break missingId;
      }

      id = R.id.v_voice_live_center_actionbar_top_space;
      View vVoiceLiveCenterActionbarTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveCenterActionbarTopSpace == null) {
        break missingId;
      }

      id = R.id.v_voice_live_center_top_card_01;
      View vVoiceLiveCenterTopCard01 = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveCenterTopCard01 == null) {
        break missingId;
      }

      id = R.id.view_voice_live_center_scheduling;
      View viewVoiceLiveCenterScheduling = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceLiveCenterScheduling == null) {
        break missingId;
      }

      // Found only while the stub is still in the hierarchy; binding a root whose stub was already
      // inflated misses it here, unless the inflated view carries this same id, in which case the
      // cast to ViewStub fails.
      id = R.id.vs_voice_live_center_common_actionbar;
      ViewStub vsVoiceLiveCenterCommonActionbar = ViewBindings.findChildViewById(rootView, id);
      if (vsVoiceLiveCenterCommonActionbar == null) {
        break missingId;
      }

      // All lookups passed; the root is cast to LinearLayout and the locals are passed in the
      // order they were looked up in, which is the constructor's order but not the field order.
      return new ActivityVoiceLiveCenterBinding((LinearLayout) rootView,
          clVoiceLiveCenterScheduling, ivVoiceLiveCenterTopCard01,
          ivVoiceLiveCenterTopCard02, ivVoiceLiveCenterTopCard03, ivVoiceLiveCenterTopCardAvatar01,
          ivVoiceLiveCenterTopCardAvatar02, ivVoiceLiveCenterTopCardAvatar03, animationView,
          pbVoiceLiveCenterTopCardLevel01, featureList, rcvVoiceLiveCenterScheduling, roomProfit,
          roomProfitChange, roomProfitNum, tvVoiceLiveCenterScheduling, tvVoiceLiveCenterTopCard04,
          tvVoiceLiveCenterTopCard05, tvVoiceLiveCenterTopCard06, tvVoiceLiveCenterTopCard07,
          tvVoiceLiveCenterTopCard08, tvVoiceLiveCenterTopCard09, tvVoiceLiveCenterTopCard10,
          tvVoiceLiveCenterTopCardFruit01, tvVoiceLiveCenterTopCardFruit02,
          tvVoiceLiveCenterTopCardFruit03, tvVoiceLiveCenterTopCardLevel01,
          tvVoiceLiveCenterTopCardLevel02, tvVoiceLiveCenterTopCardLevel03,
          tvVoiceLiveCenterTopCardLevel04, vVoiceLiveCenterActionbarTopSpace,
          vVoiceLiveCenterTopCard01, viewVoiceLiveCenterScheduling, vsVoiceLiveCenterCommonActionbar);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // the package:type/entry form, for example one ending in id/cl_voice_live_center_scheduling
    // when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
