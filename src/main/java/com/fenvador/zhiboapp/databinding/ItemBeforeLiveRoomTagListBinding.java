/*
 * Binds the item_before_live_room_tag_list layout, a LinearLayout root holding one TextView,
 * exposed as tagText. Either inflate overload produces the root and passes it to bind, which
 * throws with the id's resource name when the TextView is missing.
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

public final class ItemBeforeLiveRoomTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagText;

  private ItemBeforeLiveRoomTagListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeforeLiveRoomTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeforeLiveRoomTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.item_before_live_room_tag_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeforeLiveRoomTagListBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing; its id is then reported.
    int id;
    missingId: {
      id = R.id.tv_item_dialog_before_live_room_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ItemBeforeLiveRoomTagListBinding((LinearLayout) rootView, tagText);
    }
    // Only one lookup exists, so id is always R.id.tv_item_dialog_before_live_room_tag here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
