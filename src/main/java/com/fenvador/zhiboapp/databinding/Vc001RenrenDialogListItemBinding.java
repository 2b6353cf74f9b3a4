/*
 * Binds a list item layout whose FrameLayout root holds one text view, giving typed handles to
 * both. inflate passes the new root to bind, and bind throws a NullPointerException naming
 * menu_text when that child is absent.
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

public final class Vc001RenrenDialogListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: the root itself serves as the item container, so no separate
   * lookup is made.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView menuText;

  private Vc001RenrenDialogListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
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
    // This cast runs before the ID check, so a root that is not a FrameLayout fails with
    // ClassCastException even when menu_text is present.
    FrameLayout itemLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new Vc001RenrenDialogListItemBinding((FrameLayout) rootView, itemLayout, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
