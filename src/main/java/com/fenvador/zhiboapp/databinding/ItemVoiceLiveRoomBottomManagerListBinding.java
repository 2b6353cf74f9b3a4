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

import com.fenvador.zhiboapp.R;

/**
 * A view binding class for the item_voice_live_room_bottom_manager_list.xml resource file.
 */
public final class ItemVoiceLiveRoomBottomManagerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemVoiceLiveRoomBottomManagerListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomManagerListBinding} for the item_voice_live_room_bottom_manager_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This does not attach to the parent or the {@link ViewGroup}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomManagerListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // No parent is given, so root layout attributes stay unresolved until the caller attaches the
    // view.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link ItemVoiceLiveRoomBottomManagerListBinding} for the item_voice_live_room_bottom_manager_list.xml
   * resource file by the {@link LayoutInflater}.
   * <p>This can attch to the parent or the {@link ViewGroup} if {@code true}.
   *
   * @param layoutInflater {@link LayoutInflater} used to inflate layout resource file.
   * @param parent {@link ViewGroup} the {@link View} will attached to if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code boolean} indicates the {@link View} should be attached to the parent
   * or not.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomManagerListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without adding the view, which
    // avoids attaching it twice.
    View root = layoutInflater.inflate(R.layout.item_voice_live_room_bottom_manager_list, parent, false);
    if (attachToParent){
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ViewGroup} view for the item_voice_live_room_bottom_manager_list.xml resource
   * file.
   *
   * @param rootView view for layout resource file.
   */
  @NonNull
  public static ItemVoiceLiveRoomBottomManagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable tracks the current lookup, so on a break it names the missing view used in
    // the exception message.
    missingId: {
      id = R.id.iv_item_dialog_voice_room_bottom_manager_list_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_item_dialog_voice_room_bottom_manager_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemVoiceLiveRoomBottomManagerListBinding((FrameLayout) rootView, icon, name);
    }
    // Reached only when a child lookup returned null; getResourceName turns the numeric id into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
