/*
 * Binds the common_refresh_header_layout. bind finds a loading image and a loading text under the
 * root by id, throws naming the first one missing, and otherwise builds the holder. The root
 * RelativeLayout is stored twice, once privately for getRoot() and once as the public
 * viewRefreshHeader field.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class CommonRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderLoading;

  @NonNull
  public final TextView tvHeaderLoading;

  /**
   * Same object as getRoot(); bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout viewRefreshHeader;

  private CommonRefreshHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeaderLoading, @NonNull TextView tvHeaderLoading,
      @NonNull RelativeLayout viewRefreshHeader) {
    this.rootView = rootView;
    this.ivHeaderLoading = ivHeaderLoading;
    this.tvHeaderLoading = tvHeaderLoading;
    this.viewRefreshHeader = viewRefreshHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout's root; attaching happens with
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The image is checked before the text, so with both gone the message names
      // iv_header_loading.
      id = R.id.iv_header_loading;
      ImageView ivHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLoading == null) {
        break missingId;
      }

      id = R.id.tv_header_loading;
      TextView tvHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLoading == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root of the wrong type fails with
      // ClassCastException only when both children exist. If one is missing, the
      // NullPointerException is thrown first.
      RelativeLayout viewRefreshHeader = (RelativeLayout) rootView;

      return new CommonRefreshHeaderLayoutBinding((RelativeLayout) rootView, ivHeaderLoading,
          tvHeaderLoading, viewRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
