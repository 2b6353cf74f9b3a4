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
 * A view binding class for the item_voice_live_room_bottom_icon_list.xml resource file.
 */
public final class ItemVoiceLiveRoomBottomIconListBinding implements ViewBinding {
  /**
   * Holds the inflated root, which is the same object as container.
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

  private ItemVoiceLiveRoomBottomIconListBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates {@link ItemVoiceLiveRoomBottomIconListBinding} for the item_voice_live_room_bottom_icon_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This does not attach to the parent or the {@link ViewGroup}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomIconListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // With no parent the root gets no layout params from a ViewGroup, so the layout's root
    // attributes are not applied until it is added somewhere.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomIconListBinding} for the item_voice_live_room_bottom_icon_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This can attch to the parent or the {@link ViewGroup} if {@code true}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   * @param parent {@link ViewGroup} the {@link View} will attached to if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code boolean} indicates the {@link View} should be attached to the parent
   * or not.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomIconListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is added by hand below only when requested.
    View root = layoutInflater.inflate(R.layout.item_voice_live_room_bottom_icon_list, parent, false);
    if (attachToParent){
      // Here parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ViewGroup} view for the item_voice_live_room_bottom_icon_list.xml resource
   * file.
   *
   * @param rootView view for layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomIconListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id before checking it, so a break leaves id naming the first
    // view that was not found.
    missingId: {
      // The root itself is the container, so it needs no lookup and cannot be missing; a root that
      // is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_item_voice_live_room_bottom_icon_list;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lav_item_voice_live_room_bottom_icon_list;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_bottom_icon_list_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // All three children were found, so every @NonNull field receives a non-null view.
      return new ItemVoiceLiveRoomBottomIconListBinding((ConstraintLayout) rootView, container, icon,
          animation, tip);
    }
    // Reached only by a break, which means id holds the resource whose view was absent under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
