/*
 * Binds the webview back bar: a LinearLayout root holding a back ImageView and a close
 * SelectorImageView. inflate passes the inflated root to bind. bind finds both ids in turn and
 * throws with the name of the first one that is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.SelectorImageView;

public final class WebviewBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The view declared under close must be a SelectorImageView or a subclass of it;
   * findChildViewById's generic return is cast at the assignment in bind, so any other class fails
   * there with ClassCastException.
   */
  @NonNull
  public final SelectorImageView closeButton;

  private WebviewBackLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull SelectorImageView closeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBackLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // findChildViewById returns the first match it meets while walking the root's children in
      // order, so if another view in the tree shares the short id back or close, that view could
      // be bound instead.
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close;
      SelectorImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new WebviewBackLayoutBinding((LinearLayout) rootView, backButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
