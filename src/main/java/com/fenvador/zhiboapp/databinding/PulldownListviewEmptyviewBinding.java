/*
 * Wraps the pulldown_listview_emptyview layout, which has no child views looked up by id, so bind
 * only checks and casts the root and the binding holds nothing but that LinearLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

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
    View root = inflater.inflate(R.layout.pulldown_listview_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulldownListviewEmptyviewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with a fixed
    // message instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with ClassCastException.
    return new PulldownListviewEmptyviewBinding((LinearLayout) rootView);
  }
}
