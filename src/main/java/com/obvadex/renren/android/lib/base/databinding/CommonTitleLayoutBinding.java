/*
 * Binds the common_title_layout under a FrameLayout root. bind looks up two images, a title text
 * and a plain divider view by id in a fixed order. It throws with the resource name of the first
 * one missing, and otherwise wraps them in a final holder. Both inflate overloads end in bind, so
 * a holder can exist only when all four children were found.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivCommonMore;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTitleDivision;

  private CommonTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull ImageView ivCommonMore,
      @NonNull TextView tvCommonTitle, @NonNull View viewTitleDivision) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.ivCommonMore = ivCommonMore;
    this.tvCommonTitle = tvCommonTitle;
    this.viewTitleDivision = viewTitleDivision;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root reaches bind; attachToParent true adds it with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order is back, more, title, divider. If more and divider are both absent, id holds
      // iv_common_more at the break, and only that name appears in the message.
      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_common_more;
      ImageView ivCommonMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonMore == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.view_title_division;
      View viewTitleDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivision == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookups.
      return new CommonTitleLayoutBinding((FrameLayout) rootView, ivCommonBack, ivCommonMore,
          tvCommonTitle, viewTitleDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
