/*
 * Binds the dialog_common_web_view layout, a ConstraintLayout holding a ProgressBar and a WebView,
 * to a typed object. inflate creates the view tree and delegates to bind, which finds both
 * children, or throws naming the first one missing. getRoot returns the ConstraintLayout root to
 * the code that hosts the dialog.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbDialogCommonWebView;

  @NonNull
  public final WebView wvDialogCommonWebView;

  /**
   * Only reached from bind, so both view references are already known to be non-null.
   */
  private DialogCommonWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbDialogCommonWebView, @NonNull WebView wvDialogCommonWebView) {
    this.rootView = rootView;
    this.pbDialogCommonWebView = pbDialogCommonWebView;
    this.wvDialogCommonWebView = wvDialogCommonWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.dialog_common_web_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent cannot be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order the fields are declared, so if both views are missing, the error
    // names pb_dialog_common_web_view, because it is checked first.
    missingId: {
      id = R.id.pb_dialog_common_web_view;
      ProgressBar pbDialogCommonWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogCommonWebView == null) {
        break missingId;
      }

      id = R.id.wv_dialog_common_web_view;
      WebView wvDialogCommonWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogCommonWebView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given is not a ConstraintLayout.
      return new DialogCommonWebViewBinding((ConstraintLayout) rootView, pbDialogCommonWebView,
          wvDialogCommonWebView);
    }
    // id here is always the ID of the lookup that returned null, since each break comes right
    // after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
