/*
 * Gives typed access to the obvadex_base_error views, a ConstraintLayout root with an icon and a
 * tip text. inflate creates the tree and bind finds the two children. bind returns a binding only
 * when both are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

/**
 * Binds obvadex_base_error, which requires an icon and a tip text under a ConstraintLayout root.
 */
public final class ObvadexBaseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonBaseErrorIcon;

  @NonNull
  public final TextView tvCommonBaseErrorTip;

  private ObvadexBaseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonBaseErrorIcon, @NonNull TextView tvCommonBaseErrorTip) {
    this.rootView = rootView;
    this.ivCommonBaseErrorIcon = ivCommonBaseErrorIcon;
    this.tvCommonBaseErrorTip = tvCommonBaseErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObvadexBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObvadexBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards so that bind gets the layout root. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.obvadex_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObvadexBaseErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first. If it is missing, the exception names iv_common_base_error_icon
      // and the tip is never looked up.
      id = R.id.iv_common_base_error_icon;
      ImageView ivCommonBaseErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBaseErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_common_base_error_tip;
      TextView tvCommonBaseErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBaseErrorTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have passed.
      return new ObvadexBaseErrorBinding((ConstraintLayout) rootView, ivCommonBaseErrorIcon,
          tvCommonBaseErrorTip);
    }
    // Reached only through a break, with id left on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
