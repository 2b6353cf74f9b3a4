/*
 * Holds the RelativeLayout at the root of full_screen_guide_layout, with no child views to look
 * up. Both inflate overloads inflate the layout and hand it to bind, which rejects null and casts
 * the root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class FullScreenGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private FullScreenGuideLayoutBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullScreenGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching depends on the flag, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenGuideLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new FullScreenGuideLayoutBinding((RelativeLayout) rootView);
  }
}
