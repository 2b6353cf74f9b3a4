/*
 * Binds the common_loading_footer_layout. bind looks up a ViewStub, a loading image and a loading
 * text under the root in that order, throws naming the first missing id, and otherwise stores them
 * with the LinearLayout root. The two inflate methods only build the tree and delegate to bind.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class CommonLoadingFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself, not what it inflates. An inflated ViewStub replaces itself in its
   * parent, so views it brings in need their own lookup.
   */
  @NonNull
  public final ViewStub footerViewLayout;

  @NonNull
  public final ImageView ivFooterLoading;

  @NonNull
  public final TextView tvFooterLoading;

  private CommonLoadingFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub footerViewLayout, @NonNull ImageView ivFooterLoading,
      @NonNull TextView tvFooterLoading) {
    this.rootView = rootView;
    this.footerViewLayout = footerViewLayout;
    this.ivFooterLoading = ivFooterLoading;
    this.tvFooterLoading = tvFooterLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout's root; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.common_loading_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingFooterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the message: the first absent id of the three is the one reported.
      id = R.id.footer_view_layout;
      ViewStub footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_footer_loading;
      ImageView ivFooterLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterLoading == null) {
        break missingId;
      }

      id = R.id.tv_footer_loading;
      TextView tvFooterLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLoading == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root type throws ClassCastException, but only after all
      // three lookups have succeeded.
      return new CommonLoadingFooterLayoutBinding((LinearLayout) rootView, footerViewLayout,
          ivFooterLoading, tvFooterLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
