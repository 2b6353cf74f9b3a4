/*
 * Binds the act_custom_web layout to typed references. The two inflate methods build the view tree
 * and hand its root to bind, which looks up the web container frame and the back image under that
 * root and wraps all three in a final holder. Construction goes only through bind, so every field
 * is non-null once an instance exists.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ActCustomWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustomwebWebcontainer;

  @NonNull
  public final ImageView ivCustomwebBack;

  private ActCustomWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCustomwebWebcontainer, @NonNull ImageView ivCustomwebBack) {
    this.rootView = rootView;
    this.flCustomwebWebcontainer = flCustomwebWebcontainer;
    this.ivCustomwebBack = ivCustomwebBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attaching is requested, so the parent only supplies
    // layout params and bind always receives the layout's own root rather than the parent. The
    // view is added by hand below, which needs a non-null parent when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.act_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomWebBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_customweb_webcontainer;
      FrameLayout flCustomwebWebcontainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomwebWebcontainer == null) {
        break missingId;
      }

      id = R.id.iv_customweb_back;
      ImageView ivCustomwebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomwebBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ActCustomWebBinding((LinearLayout) rootView, flCustomwebWebcontainer,
          ivCustomwebBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
