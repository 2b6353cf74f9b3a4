/*
 * Binds the item_game_board_live_room_word_list layout, a FrameLayout root with one word TextView;
 * inflate builds it, and bind finds that text by id or throws an exception that names it.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemGameBoardLiveRoomWordListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wordText;

  private ItemGameBoardLiveRoomWordListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBoardLiveRoomWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBoardLiveRoomWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; false makes inflate return the FrameLayout root, which
    // addView attaches below if asked.
    View root = inflater.inflate(R.layout.item_game_board_live_room_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBoardLiveRoomWordListBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks to the error path when the word text is absent, so a successful bind
    // always has a non-null wordText.
    missingId: {
      id = R.id.tv_item_game_board_live_room_word_list;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemGameBoardLiveRoomWordListBinding((FrameLayout) rootView, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
