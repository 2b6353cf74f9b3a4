/*
 * Binds the four child views of the item_check_game_board_text_size layout: a name label plus
 * three plain views. Either inflate overload inflates the layout without letting the inflater
 * attach it and hands the root to bind. bind resolves each id in turn, constructs the instance
 * only when all four exist, and otherwise throws a NullPointerException naming the first id
 * missing. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemCheckGameBoardTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  /**
   * The only child with a narrowed type; the view under tv_item_check_game_board_text_size_name
   * must be a TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View sizeView;

  @NonNull
  public final View tempView;

  private ItemCheckGameBoardTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickView, @NonNull TextView nameText, @NonNull View sizeView,
      @NonNull View tempView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.nameText = nameText;
    this.sizeView = sizeView;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckGameBoardTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckGameBoardTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root; addView below performs any
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_game_board_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckGameBoardTextSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with the name and size views present but the click view missing, the break leaves
    // id at R.id.v_item_check_game_board_text_size_click and the temp view is never looked up.
    missingId: {
      id = R.id.tv_item_check_game_board_text_size_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.v_item_check_game_board_text_size;
      View sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.v_item_check_game_board_text_size_click;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.v_item_check_game_board_text_size_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // Argument order is click, name, size, temp, which differs from the lookup order above.
      return new ItemCheckGameBoardTextSizeBinding((ConstraintLayout) rootView, clickView, nameText,
          sizeView, tempView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
