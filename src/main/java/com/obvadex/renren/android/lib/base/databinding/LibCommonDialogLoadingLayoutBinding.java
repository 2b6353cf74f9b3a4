/*
 * Binds layout lib_common_dialog_loading_layout's ImageView and TextView to typed fields under its
 * LinearLayout root. The inflate overloads hand the inflated root to bind, which looks up both
 * children by id in order. It builds the binding only when both are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class LibCommonDialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogLoading;

  @NonNull
  public final TextView tvDialogLoadingText;

  private LibCommonDialogLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogLoading, @NonNull TextView tvDialogLoadingText) {
    this.rootView = rootView;
    this.ivDialogLoading = ivDialogLoading;
    this.tvDialogLoadingText = tvDialogLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created but not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here; adding the view happens only
    // through the attachToParent branch.
    View root = inflater.inflate(R.layout.lib_common_dialog_loading_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonDialogLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; if iv_dialog_loading is missing, tv_dialog_loading_text is never
    // searched and the error names the image view.
    missingId: {
      id = R.id.iv_dialog_loading;
      ImageView ivDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_loading_text;
      TextView tvDialogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoadingText == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new LibCommonDialogLoadingLayoutBinding((LinearLayout) rootView, ivDialogLoading,
          tvDialogLoadingText);
    }
    // Converts the id left in id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
