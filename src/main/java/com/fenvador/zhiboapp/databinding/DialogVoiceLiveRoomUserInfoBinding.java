/*
 * Exposes the user-info dialog layout as one typed object holding a ConstraintLayout root and 27
 * required child views: images, text and level views, two lists, two count containers and an inner
 * ConstraintLayout. The inflate overloads expand the layout and pass its root to bind, which looks
 * each child up by id, stopping at the first absent one, and otherwise passes all 27 to the
 * private constructor. A returned binding therefore has every field set.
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

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class DialogVoiceLiveRoomUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declaration order of these fields, the constructor's parameters, the bind lookups and the
   * constructor call all differ; only the parameter order and the argument order in bind must
   * agree.
   */
  @NonNull
  public final RecyclerView achievementList;

  @NonNull
  public final ImageView activity;

  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView bottomActionList;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout fansCountLayout;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout followCountLayout;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView guard;

  @NonNull
  public final ImageView horse;

  /**
   * An inner ConstraintLayout distinct from the root; it is the first view looked up in bind.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView isVj;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nobe;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView sales;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userIdCopy;

  @NonNull
  public final LevelTextView userLevel;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView weekStar;

  private DialogVoiceLiveRoomUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achievementList, @NonNull ImageView activity,
      @NonNull LevelTextView anchorLevel, @NonNull ImageView avatar, @NonNull ImageView background,
      @NonNull RecyclerView bottomActionList, @NonNull TextView area, @NonNull TextView desc,
      @NonNull TextView fansCount, @NonNull LinearLayout fansCountLayout,
      @NonNull TextView followCount, @NonNull LinearLayout followCountLayout,
      @NonNull ImageView frame, @NonNull ImageView gender, @NonNull ImageView guard,
      @NonNull ImageView horse, @NonNull ConstraintLayout infoLayout, @NonNull ImageView isVj,
      @NonNull TextView name, @NonNull ImageView nobe, @NonNull ImageView more,
      @NonNull ImageView sales, @NonNull TextView userId, @NonNull TextView userIdCopy,
      @NonNull LevelTextView userLevel, @NonNull ImageView vip, @NonNull ImageView weekStar) {
    this.rootView = rootView;
    this.achievementList = achievementList;
    this.activity = activity;
    this.anchorLevel = anchorLevel;
    this.avatar = avatar;
    this.background = background;
    this.bottomActionList = bottomActionList;
    this.area = area;
    this.desc = desc;
    this.fansCount = fansCount;
    this.fansCountLayout = fansCountLayout;
    this.followCount = followCount;
    this.followCountLayout = followCountLayout;
    this.frame = frame;
    this.gender = gender;
    this.guard = guard;
    this.horse = horse;
    this.infoLayout = infoLayout;
    this.isVj = isVj;
    this.name = name;
    this.nobe = nobe;
    this.more = more;
    this.sales = sales;
    this.userId = userId;
    this.userIdCopy = userIdCopy;
    this.userLevel = userLevel;
    this.vip = vip;
    this.weekStar = weekStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout passed in by bind, not infoLayout.
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attach stays false and
    // the addView below attaches the view, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_voice_live_room_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing required child, falls through to report its id.
    int id;
    // Lookups run in id-name order, not field order, so the id reported for a layout missing
    // several views is the one earliest in this sequence.
    missingId: {
      id = R.id.cl_dialog_voice_live_room_user_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_user_info_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_user_info_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_user_info_frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_user_info_horse;
      ImageView horse = ViewBindings.findChildViewById(rootView, id);
      if (horse == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_room_user_info_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Both count containers are required alongside the count text views, so removing either
      // container from the layout makes bind throw.
      id = R.id.ll_dialog_voice_live_room_user_info_fans_count;
      LinearLayout fansCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_voice_live_room_user_info_follow_count;
      LinearLayout followCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (followCountLayout == null) {
        break missingId;
      }

      // The two RecyclerViews are returned bare; no adapter or layout manager is set here, so the
      // caller must supply both before any items show.
      id = R.id.rcv_dialog_voice_live_room_user_info_achievement_list;
      RecyclerView achievementList = ViewBindings.findChildViewById(rootView, id);
      if (achievementList == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_voice_live_room_user_info_bottom_action_list;
      RecyclerView bottomActionList = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_activity;
      // findChildViewById casts to the declared type, so if the layout's widget with this id is
      // not an ImageView the assignment throws ClassCastException rather than the missing-view
      // exception.
      ImageView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_anchor_level;
      // LevelTextView is bound the same way; the layout must declare that exact class or a
      // subclass for the cast to pass.
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_guard;
      ImageView guard = ViewBindings.findChildViewById(rootView, id);
      if (guard == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_is_vj;
      ImageView isVj = ViewBindings.findChildViewById(rootView, id);
      if (isVj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_nobe;
      ImageView nobe = ViewBindings.findChildViewById(rootView, id);
      if (nobe == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_sales;
      ImageView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_user_id_copy;
      TextView userIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (userIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_info_vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // If only this view is absent, all 26 earlier lookups succeed, id is left holding the
      // week_star id, and the thrown message names that resource.
      id = R.id.tv_dialog_voice_live_room_user_info_week_star;
      ImageView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many are ImageViews or
      // TextViews, swapping two of the same type still compiles but mixes up the fields.
      return new DialogVoiceLiveRoomUserInfoBinding((ConstraintLayout) rootView, achievementList,
          activity, anchorLevel, avatar, background, bottomActionList, area, desc, fansCount,
          fansCountLayout, followCount, followCountLayout, frame, gender, guard, horse, infoLayout,
          isVj, name, nobe, more, sales, userId, userIdCopy, userLevel, vip, weekStar);
    }
    // The label and this String share the name missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means id holds the failed lookup's id, since each break leaves the block right
    // after id was set for that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
