/*
 * Binds the activity_splash content inside a parent the caller supplies. Unlike the other
 * bindings, there is only one inflate overload, and it requires a parent. The layout is inflated
 * straight into that parent, and bind runs on the parent, so getRoot returns the caller's
 * container. bind finds an ImageView, a LinearLayout and a TextView by id, or throws naming the
 * missing one.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind; after inflate, that is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final LinearLayout splashContainer;

  @NonNull
  public final TextView skipText;

  private ActivitySplashBinding(@NonNull View rootView, @NonNull ImageView splashBackground,
      @NonNull LinearLayout splashContainer, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.splashBackground = splashBackground;
    this.splashContainer = splashContainer;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and then looked up from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind is passed parent
    // rather than the return value.
    inflater.inflate(R.layout.activity_splash, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView in order, and id keeps the last id tried for the error
      // message.
      id = R.id.iv_splash_bg;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.ll_splash_container;
      LinearLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_splash_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ActivitySplashBinding(rootView, splashBackground, splashContainer, skipText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
