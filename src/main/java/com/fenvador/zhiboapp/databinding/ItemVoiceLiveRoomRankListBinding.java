/*
 * Binds the item_voice_live_room_rank_list layout: a RelativeLayout root whose sixteen required
 * child views (nine ImageViews, one LinearLayout, two LevelTextViews and four TextViews) become
 * public final fields. Callers get an instance from an inflate overload, which inflates the layout
 * and passes its root to bind, or from bind directly with an existing view. bind resolves each
 * child by id in a fixed order and stops at the first missing one, so a constructed binding has
 * all sixteen views set. getRoot exposes the root for insertion into a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemVoiceLiveRoomRankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView guard;

  @NonNull
  public final ImageView noble;

  @NonNull
  public final ImageView salesman;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final LinearLayout rankList;

  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final LevelTextView userLevel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView starTitle;

  private ItemVoiceLiveRoomRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatarFrame, @NonNull ImageView gender,
      @NonNull ImageView guard, @NonNull ImageView noble, @NonNull ImageView salesman,
      @NonNull ImageView star, @NonNull ImageView title, @NonNull ImageView vip,
      @NonNull LinearLayout rankList, @NonNull LevelTextView anchorLevel,
      @NonNull LevelTextView userLevel, @NonNull TextView name, @NonNull TextView position,
      @NonNull TextView starCount, @NonNull TextView starTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.gender = gender;
    this.guard = guard;
    this.noble = noble;
    this.salesman = salesman;
    this.star = star;
    this.title = title;
    this.vip = vip;
    this.rankList = rankList;
    this.anchorLevel = anchorLevel;
    this.userLevel = userLevel;
    this.name = name;
    this.position = position;
    this.starCount = starCount;
    this.starTitle = starTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than the parent.
    // The parent, if given, only supplies layout params. With attachToParent true the parent must
    // be non-null, since the next step calls addView on it.
    View root = inflater.inflate(R.layout.item_voice_live_room_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomRankListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a break leaves this block, id still
    // names the view that was not found. Lookups run in this order, so only the first missing view
    // is reported. If both gender and vip are absent, the message names
    // iv_voice_live_room_rank_list_gender.
    missingId: {
      id = R.id.iv_voice_live_room_rank_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_frame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_guard;
      ImageView guard = ViewBindings.findChildViewById(rootView, id);
      if (guard == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_noble;
      ImageView noble = ViewBindings.findChildViewById(rootView, id);
      if (noble == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_salesman;
      ImageView salesman = ViewBindings.findChildViewById(rootView, id);
      if (salesman == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_rank_list;
      LinearLayout rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.lv_voice_live_room_rank_list_anchor_level;
      // Assigning the generic result to LevelTextView casts it, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.lv_voice_live_room_rank_list_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_star_title;
      TextView starTitle = ViewBindings.findChildViewById(rootView, id);
      if (starTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the passed root to be a
      // RelativeLayout.
      return new ItemVoiceLiveRoomRankListBinding((RelativeLayout) rootView, avatar, avatarFrame,
          gender, guard, noble, salesman, star, title, vip, rankList, anchorLevel, userLevel, name,
          position, starCount, starTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    // bind signals a missing view with NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
