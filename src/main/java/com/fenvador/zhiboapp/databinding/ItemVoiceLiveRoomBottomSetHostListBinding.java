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

/**
 * A view binding class for the item_voice_live_room_bottom_set_host_list.xml resource file.
 */
public final class ItemVoiceLiveRoomBottomSetHostListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView name;

  @NonNull
  public final LevelTextView userLevel;

  private ItemVoiceLiveRoomBottomSetHostListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView gender, @NonNull LevelTextView anchorLevel,
      @NonNull TextView button, @NonNull TextView name, @NonNull LevelTextView userLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.anchorLevel = anchorLevel;
    this.button = button;
    this.name = name;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomSetHostListBinding} for the item_voice_live_room_bottom_set_host_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This does not attach to the parent or the {@link ViewGroup}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomSetHostListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // Without a parent the root layout attributes are not resolved at inflation.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomSetHostListBinding} for the item_voice_live_room_bottom_set_host_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This can attch to the parent or the {@link ViewGroup} if {@code true}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   * @param parent {@link ViewGroup} the {@link View} will attached to if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code boolean} indicates the {@link View} should be attached to the parent
   * or not.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomSetHostListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind runs on the item root and never on the parent.
    View root = layoutInflater.inflate(R.layout.item_voice_live_room_bottom_set_host_list, parent, false);
    if (attachToParent){
      // Here parent must be non-null; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ViewGroup} view for the item_voice_live_room_bottom_set_host_list.xml resource
   * file.
   *
   * @param rootView view for layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomSetHostListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in order; the first null breaks out with id left set to that view's
    // resource.
    missingId: {
      id = R.id.iv_item_voice_live_room_set_host_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_set_host_list_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_set_host_list_anchor_level;
      // The view found under this ID must be a LevelTextView, because findChildViewById is generic
      // and the assignment fixes the type.
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_set_host_list_button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_set_host_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_set_host_list_user_level;
      // The same rule applies here: the view found for this ID must be a LevelTextView.
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ItemVoiceLiveRoomBottomSetHostListBinding((FrameLayout) rootView, avatar, gender,
          anchorLevel, button, name, userLevel);
    }
    // Only reachable through a break, so id always names a real missing view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
