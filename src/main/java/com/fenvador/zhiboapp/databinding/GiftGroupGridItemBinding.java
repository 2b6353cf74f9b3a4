/*
 * Holds the GridView at the root of gift_group_grid_item, with no child views to look up. Both
 * inflate overloads inflate the layout and pass it to bind, which rejects null and casts the root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class GiftGroupGridItemBinding implements ViewBinding {
  @NonNull
  private final GridView root;

  private GiftGroupGridItemBinding(@NonNull GridView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return root;
  }

  @NonNull
  public static GiftGroupGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to the flag, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_group_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGroupGridItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new GiftGroupGridItemBinding((GridView) rootView);
  }
}
