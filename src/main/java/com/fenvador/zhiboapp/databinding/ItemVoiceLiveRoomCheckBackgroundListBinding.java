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

import com.fenvador.zhiboapp.R;

/**
 * A view binding class for the item_voice_live_room_check_background_list.xml resource file.
 */
public final class ItemVoiceLiveRoomCheckBackgroundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView name;

  private ItemVoiceLiveRoomCheckBackgroundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView check, @NonNull TextView name) {
    this.rootView = rootView;
    this.background = background;
    this.check = check;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomCheckBackgroundListBinding} for the item_voice_live_room_check_background_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This does not attach to the parent or the {@link ViewGroup}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomCheckBackgroundListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // With no parent given, the root's layout attributes are ignored until the view is attached
    // elsewhere.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomCheckBackgroundListBinding} for the item_voice_live_room_check_background_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This can attch to the parent or the {@link ViewGroup} if {@code true}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   * @param parent {@link ViewGroup} the {@link View} will attached to if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code boolean} indicates the {@link View} should be attached to the parent
   * or not.
   */
  @NonNull
  public static ItemVoiceLiveRoomCheckBackgroundListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, which keeps the root returned by inflate equal to the item view
    // that bind receives.
    View root = layoutInflater.inflate(R.layout.item_voice_live_room_check_background_list, parent, false);
    if (attachToParent){
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ViewGroup} view for the item_voice_live_room_check_background_list.xml resource
   * file.
   *
   * @param rootView view for layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomCheckBackgroundListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three children are looked up in order, and the first one missing ends the bind with its id
    // recorded.
    missingId: {
      id = R.id.iv_item_voice_live_room_background_list_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_room_background_list_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_background_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root throws
      // ClassCastException.
      return new ItemVoiceLiveRoomCheckBackgroundListBinding((ConstraintLayout) rootView, background,
          check, name);
    }
    // Reached only through a break, and it converts the recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
