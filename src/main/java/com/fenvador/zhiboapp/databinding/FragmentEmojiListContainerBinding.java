/*
 * Wraps the fragment_emoji_list_container layout, whose ConstraintLayout root must contain a
 * GridView with id gv_voice_live_room_emoji_item. The inflate overloads inflate the layout and
 * pass it to bind. bind either returns a holder with both references or throws, naming the missing
 * id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class FragmentEmojiListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView emojiGrid;

  private FragmentEmojiListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView emojiGrid) {
    this.rootView = rootView;
    this.emojiGrid = emojiGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here. The addView call below does the attaching; it is
    // reached only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emoji_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiListContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_voice_live_room_emoji_item;
      GridView emojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojiGrid == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type that still holds
      // the grid fails here with ClassCastException.
      return new FragmentEmojiListContainerBinding((ConstraintLayout) rootView, emojiGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
