/*
 * Binds a list item of suggested users: an avatar, a gender icon, three text views and a
 * LevelTextView become public fields once bind has found all six ids under the inflated root. A
 * missing id stops binding with a NullPointerException that names it. inflate only creates the
 * tree and then delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomRecommendPkUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * userLevel is declared as LevelTextView, so the view under its id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LevelTextView userLevel;

  private ItemVideoLiveRoomRecommendPkUserListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView gender, @NonNull TextView link,
      @NonNull TextView name, @NonNull TextView time, @NonNull LevelTextView userLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.link = link;
    this.name = name;
    this.time = time;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomRecommendPkUserListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRoomRecommendPkUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the item view itself. parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_video_live_room_recommend_pk_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomRecommendPkUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_video_live_room_recommend_pk_user_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This id lacks the item_video_live_room_recommend_pk_user_list part that the other five
      // share. It is still searched for only below rootView, so the layout must contain a view
      // with exactly this id.
      id = R.id.iv_user_center_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_recommend_pk_user_list_link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_recommend_pk_user_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_recommend_pk_user_list_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_recommend_pk_user_list_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the FrameLayout cast here throws
      // ClassCastException if the root has another type.
      return new ItemVideoLiveRoomRecommendPkUserListBinding((FrameLayout) rootView, avatar, gender,
          link, name, time, userLevel);
    }
    // For example, if the time view is absent, id still holds
    // R.id.tv_item_video_live_room_recommend_pk_user_list_time, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
