/*
 * Binds the popup_check_game_board_text_size layout, a FrameLayout root holding one required
 * RecyclerView. The inflate overloads create the tree and defer to bind, which finds the list by
 * ID and wraps it with the root, or throws when the list is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class PopupCheckGameBoardTextSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView textSizeList;

  private PopupCheckGameBoardTextSizeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView textSizeList) {
    this.rootView = rootView;
    this.textSizeList = textSizeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckGameBoardTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckGameBoardTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and attaching is left to the addView
    // call below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.popup_check_game_board_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckGameBoardTextSizeBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcv_check_game_board_paint_text_size_list;
      RecyclerView textSizeList = ViewBindings.findChildViewById(rootView, id);
      if (textSizeList == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new PopupCheckGameBoardTextSizeBinding((FrameLayout) rootView, textSizeList);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
