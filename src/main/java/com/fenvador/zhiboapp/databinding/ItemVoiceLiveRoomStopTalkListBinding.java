/*
 * Binds the item_voice_live_room_stop_talk_list layout: a FrameLayout root with seven required
 * children, two ImageViews, two LevelTextViews and three TextViews, exposed as final fields.
 * inflate builds the tree and hands it to bind. bind resolves each child in turn and throws on the
 * first absent one, so every binding it returns has all seven views.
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

public final class ItemVoiceLiveRoomStopTalkListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView name;

  @NonNull
  public final LevelTextView userLevel;

  /**
   * Parameter order mirrors the lookup order in bind. anchorLevel and userLevel share a type, as
   * do the three TextViews, so swapping arguments would still compile but wire the wrong views.
   */
  private ItemVoiceLiveRoomStopTalkListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView gender, @NonNull LevelTextView anchorLevel,
      @NonNull TextView applyTime, @NonNull TextView button, @NonNull TextView name,
      @NonNull LevelTextView userLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.anchorLevel = anchorLevel;
    this.applyTime = applyTime;
    this.button = button;
    this.name = name;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomStopTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomStopTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than the parent, while the
    // parent still supplies layout params. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_voice_live_room_stop_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomStopTalkListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing view's id behind. If
    // applyTime is absent, the three lookups before it succeed, the break fires with id set to
    // tv_item_voice_live_room_stop_talk_list_apply_time, and the later three are never tried.
    missingId: {
      id = R.id.iv_item_voice_live_room_stop_talk_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_stop_talk_list_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_stop_talk_list_anchor_level;
      // Assigning to LevelTextView casts the result, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_stop_talk_list_apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_stop_talk_list_button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_stop_talk_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_stop_talk_list_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the passed root to be a
      // FrameLayout.
      return new ItemVoiceLiveRoomStopTalkListBinding((FrameLayout) rootView, avatar, gender,
          anchorLevel, applyTime, button, name, userLevel);
    }
    // Converts the id to its resource name for the message. bind reports a missing view with
    // NullPointerException and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
