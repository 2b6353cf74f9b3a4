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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.zhiboapp.R;

/**
 * A view binding class for the item_voice_live_room_bottom_right_icon_list.xml resource file.
 */
public final class ItemVoiceLiveRoomBottomRightIconListBinding implements ViewBinding {
  /**
   * Always the same instance as container, since both are built from rootView in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView tip;

  private ItemVoiceLiveRoomBottomRightIconListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull LottieAnimationView animation, @NonNull TextView tip) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.animation = animation;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomRightIconListBinding} for the item_voice_live_room_bottom_right_icon_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This does not attach to the parent or the {@link ViewGroup}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomRightIconListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomRightIconListBinding} for the item_voice_live_room_bottom_right_icon_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This can attch to the parent or the {@link ViewGroup} if {@code true}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   * @param parent {@link ViewGroup} the {@link View} will attached to if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code boolean} indicates the {@link View} should be attached to the parent
   * or not.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomRightIconListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately so that bind
    // always receives the item root.
    View root = layoutInflater.inflate(R.layout.item_voice_live_room_bottom_right_icon_list, parent, false);
    if (attachToParent){
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ViewGroup} view for the item_voice_live_room_bottom_right_icon_list.xml resource
   * file.
   *
   * @param rootView view for layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomRightIconListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order and stop at the first missing view, so the exception reports only that
    // first one.
    missingId: {
      // The container field aliases the root view rather than a child, so it is always present
      // once the cast succeeds.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_item_voice_live_room_bottom_right_icon_list;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lav_item_voice_live_room_bottom_right_icon_list;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_bottom_right_icon_list_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as container.
      return new ItemVoiceLiveRoomBottomRightIconListBinding((ConstraintLayout) rootView, container,
          icon, animation, tip);
    }
    // The id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
