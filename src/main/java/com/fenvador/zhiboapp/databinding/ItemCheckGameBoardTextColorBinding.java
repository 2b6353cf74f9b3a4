/*
 * Binds the three child views of the item_check_game_board_text_color layout, whose root must be a
 * ConstraintLayout. Either inflate overload loads the layout and passes its root to bind, which
 * looks up each view by id and either builds the instance with all three or throws naming the
 * first missing id. All three views are typed as plain View, so any view class under those ids is
 * accepted.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemCheckGameBoardTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final View colorView;

  @NonNull
  public final View tempView;

  private ItemCheckGameBoardTextColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickView, @NonNull View colorView, @NonNull View tempView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.colorView = colorView;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckGameBoardTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckGameBoardTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_game_board_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckGameBoardTextColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The color view is checked first, then click, then temp; if only the temp view is absent, the
    // exception names R.id.v_item_check_game_board_text_color_temp.
    missingId: {
      id = R.id.v_item_check_game_board_text_color;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.v_item_check_game_board_text_color_click;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.v_item_check_game_board_text_color_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // The constructor takes click before color, unlike the lookup order, so both sequences need
      // care when views change.
      return new ItemCheckGameBoardTextColorBinding((ConstraintLayout) rootView, clickView,
          colorView, tempView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
