/*
 * Binds the item_voice_live_room_share layout, giving callers its ConstraintLayout root plus an
 * icon ImageView and a name TextView. Instances come only from bind, reached directly or through
 * inflate, and bind constructs one only after both child lookups succeed.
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

public final class ItemVoiceLiveRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemVoiceLiveRoomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; inflating attached would return the
    // parent instead. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_voice_live_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomShareBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, id still holds the icon id when the break fires, so the exception
    // names it. The name id is reported only when the icon was found.
    missingId: {
      id = R.id.iv_item_voice_live_room_share_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_room_share_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemVoiceLiveRoomShareBinding((ConstraintLayout) rootView, icon, name);
    }
    // Converts the id to its package:id/name form for the message. This path is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
