/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root. inflate builds the view
 * and hands it to bind, which checks for null and casts; no child views are looked up.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.R;

public final class PulldownListviewEmptyviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PulldownListviewEmptyviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulldownListviewEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulldownListviewEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated LinearLayout, not the parent, because attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.pulldown_listview_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulldownListviewEmptyviewBinding bind(@NonNull View rootView) {
    // Rejects a null view even though the parameter is marked non-null, throwing a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PulldownListviewEmptyviewBinding((LinearLayout) rootView);
  }
}
