/*
 * Wraps the inflated item_voice_live_room_manager_list layout and gives callers typed references
 * to its avatar image and role text, so they do not repeat view lookups. Both inflate overloads
 * end in bind. bind resolves each child by id and only then calls the private constructor, so
 * every instance holds non-null views. getRoot returns the ConstraintLayout root for adding to a
 * list or parent.
 */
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

public final class ItemVoiceLiveRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView role;

  private ItemVoiceLiveRoomManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView role) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent, while the
    // parent still supplies layout params. With attachToParent true the parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.item_voice_live_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomManagerListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up, so a break out of this block leaves the
    // missing view's id for the error message below. For example, if the avatar is found but the
    // role is not, the message ends in id/tv_item_voice_live_room_manager_list_role.
    missingId: {
      id = R.id.iv_item_voice_live_room_manager_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_manager_list_role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the passed root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemVoiceLiveRoomManagerListBinding((ConstraintLayout) rootView, avatar, role);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
