/*
 * Wraps the root of the obvadex_base_loading layout as a RelativeLayout: inflate builds the tree
 * and bind only checks for null and casts, looking up no children.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.R;

/**
 * Binds obvadex_base_loading, which exposes only its root and has no child views to look up.
 */
public final class ObvadexBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ObvadexBaseLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObvadexBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObvadexBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.obvadex_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObvadexBaseLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only input rejected
    // by this check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws ClassCastException here.
    return new ObvadexBaseLoadingBinding((RelativeLayout) rootView);
  }
}
