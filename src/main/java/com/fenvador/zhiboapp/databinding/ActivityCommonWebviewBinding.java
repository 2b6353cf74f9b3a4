/*
 * Gives typed, final references to the activity_common_webview layout: a LinearLayout root holding
 * a ProgressBar and a WebView. inflate builds the layout and hands its root to bind, which looks
 * up both children by id and throws naming the first one it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbCommonWebView;

  @NonNull
  public final WebView wvCommonWebView;

  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbCommonWebView, @NonNull WebView wvCommonWebView) {
    this.rootView = rootView;
    this.pbCommonWebView = pbCommonWebView;
    this.wvCommonWebView = wvCommonWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the LinearLayout itself. The optional
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // The ProgressBar is checked first, so if both views are missing only pb_common_web_view
    // appears in the message.
    missingId: {
      id = R.id.pb_common_web_view;
      ProgressBar pbCommonWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbCommonWebView == null) {
        break missingId;
      }

      id = R.id.wv_common_web_view;
      WebView wvCommonWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvCommonWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, pbCommonWebView,
          wvCommonWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
