/*
 * Binds a list row layout whose root FrameLayout is itself the item container, plus a TextView for
 * the item text. inflate passes the new view to bind, which casts the root and looks up only
 * menu_text.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class Vc001RenrenDialogListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout menuListItem;

  @NonNull
  public final TextView menuText;

  private Vc001RenrenDialogListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuListItem, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuListItem = menuListItem;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001RenrenDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001RenrenDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vc_0_0_1_renren_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001RenrenDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as menuListItem, so no lookup is made for it. This cast throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout menuListItem = (FrameLayout) rootView;

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The same FrameLayout fills both rootView and menuListItem, so getRoot() and menuListItem
      // return one object.
      return new Vc001RenrenDialogListItemBinding(menuListItem, menuListItem, menuText);
    }
    // Reached only when menu_text is absent, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
