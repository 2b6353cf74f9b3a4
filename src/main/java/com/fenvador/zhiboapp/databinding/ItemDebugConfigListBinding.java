/*
 * Binds the switch, label and plain view of the item_debug_config_list layout, whose root must be
 * a ConstraintLayout. Both inflate overloads lead to bind, which finds each child by id and
 * returns a fully populated instance or throws naming the first missing id. Every public field is
 * therefore non-null once construction succeeds.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemDebugConfigListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the platform android.widget.Switch, so the view under sc_item_debug_config_list_01 must
   * be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View configView;

  private ItemDebugConfigListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchView, @NonNull TextView text, @NonNull View configView) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.text = text;
    this.configView = configView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; attaching is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_debug_config_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugConfigListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go switch, text, then view; a layout missing both the text and the view reports only
    // R.id.tv_item_debug_config_list_01, since the break happens at the first failure.
    missingId: {
      id = R.id.sc_item_debug_config_list_01;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_item_debug_config_list_01;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_item_debug_config_list_01;
      View configView = ViewBindings.findChildViewById(rootView, id);
      if (configView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though all three children were found.
      return new ItemDebugConfigListBinding((ConstraintLayout) rootView, switchView, text,
          configView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
