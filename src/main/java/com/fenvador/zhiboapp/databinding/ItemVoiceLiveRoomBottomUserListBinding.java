package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

/**
 * A view binding class for the item_voice_live_room_bottom_user_list.xml resource file.
 */
public final class ItemVoiceLiveRoomBottomUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView guard;

  @NonNull
  public final ImageView isVjs;

  @NonNull
  public final ImageView nobility;

  @NonNull
  public final ImageView salesman;

  @NonNull
  public final ImageView titleUrl;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView weekStar;

  @NonNull
  public final TextView name;

  @NonNull
  public final LevelTextView userLevel;

  /**
   * Every field is final and non-null, so after bind succeeds no field needs a null check.
   */
  private ItemVoiceLiveRoomBottomUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView frame, @NonNull ImageView gender,
      @NonNull ImageView guard, @NonNull ImageView isVjs, @NonNull ImageView nobility,
      @NonNull ImageView salesman, @NonNull ImageView titleUrl, @NonNull ImageView vip,
      @NonNull ImageView weekStar, @NonNull TextView name, @NonNull LevelTextView userLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.frame = frame;
    this.gender = gender;
    this.guard = guard;
    this.isVjs = isVjs;
    this.nobility = nobility;
    this.salesman = salesman;
    this.titleUrl = titleUrl;
    this.vip = vip;
    this.weekStar = weekStar;
    this.name = name;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomUserListBinding} for the item_voice_live_room_bottom_user_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This does not attach to the parent or the {@link ViewGroup}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomUserListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomUserListBinding} for the item_voice_live_room_bottom_user_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This can attch to the parent or the {@link ViewGroup} if {@code true}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   * @param parent {@link ViewGroup} the {@link View} will attached to if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code boolean} indicates the {@link View} should be attached to the parent
   * or not.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomUserListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below just when attachToParent
    // is true.
    View root = layoutInflater.inflate(R.layout.item_voice_live_room_bottom_user_list, parent, false);
    if (attachToParent){
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ViewGroup} view for the item_voice_live_room_bottom_user_list.xml resource
   * file.
   *
   * @param rootView view for layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All twelve children are required; the first lookup that returns null aborts the bind, and
    // later views are never searched.
    missingId: {
      id = R.id.iv_item_voice_live_room_bottom_user_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_guard;
      ImageView guard = ViewBindings.findChildViewById(rootView, id);
      if (guard == null) {
        break missingId;
      }

      // The field name isVjs comes from this ID's suffix is_vj_s; renaming the ID in the layout
      // changes the field name with it.
      id = R.id.iv_item_voice_live_room_bottom_user_list_is_vj_s;
      ImageView isVjs = ViewBindings.findChildViewById(rootView, id);
      if (isVjs == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_nobility;
      ImageView nobility = ViewBindings.findChildViewById(rootView, id);
      if (nobility == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_salesman;
      ImageView salesman = ViewBindings.findChildViewById(rootView, id);
      if (salesman == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_title_url;
      ImageView titleUrl = ViewBindings.findChildViewById(rootView, id);
      if (titleUrl == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_bottom_user_list_week_star;
      ImageView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_bottom_user_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_bottom_user_list_user_level;
      // The view under this ID must be a LevelTextView for the generic lookup's assignment to
      // hold.
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, and several of them share the ImageView
      // type, so a swap would still compile but wire up the wrong view.
      return new ItemVoiceLiveRoomBottomUserListBinding((ConstraintLayout) rootView, avatar, frame,
          gender, guard, isVjs, nobility, salesman, titleUrl, vip, weekStar, name, userLevel);
    }
    // The id holds the first missing view's resource, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
