/*
 * Binds the item_voice_live_room_quick_comment layout, whose LinearLayout root holds one required
 * TextView exposed as tag. inflate builds the view tree and passes it to bind. bind looks the text
 * view up by id and fails fast if it is absent, so a returned binding never holds a null view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVoiceLiveRoomQuickCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag;

  private ItemVoiceLiveRoomQuickCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveRoomQuickCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveRoomQuickCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_voice_live_room_quick_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveRoomQuickCommentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a missing tag
    // view, so the exception below always names that id.
    missingId: {
      id = R.id.tv_item_dialog_before_live_room_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemVoiceLiveRoomQuickCommentBinding((LinearLayout) rootView, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
