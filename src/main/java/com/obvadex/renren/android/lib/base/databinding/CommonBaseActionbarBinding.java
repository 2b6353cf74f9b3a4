/*
 * Binds the common_base_actionbar layout. inflate builds the tree, and bind finds six child views
 * by id in a fixed order, stopping at the first one absent and throwing with its resource name. On
 * success all seven references, root included, go into a final holder. The root serves twice, as
 * the private root and as the public clActionbar field, so both name the same ConstraintLayout.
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

public final class CommonBaseActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivCommonActionbarLeftIcon;

  @NonNull
  public final ImageView ivCommonActionbarLeftSecondIcon;

  @NonNull
  public final ImageView ivCommonActionbarRightIcon;

  @NonNull
  public final TextView tvCommonActionbarRightText;

  @NonNull
  public final TextView tvCommonActionbarTitle;

  @NonNull
  public final View vCommonActionbarBottomLine;

  private CommonBaseActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionbar, @NonNull ImageView ivCommonActionbarLeftIcon,
      @NonNull ImageView ivCommonActionbarLeftSecondIcon,
      @NonNull ImageView ivCommonActionbarRightIcon,
      @NonNull TextView tvCommonActionbarRightText, @NonNull TextView tvCommonActionbarTitle,
      @NonNull View vCommonActionbarBottomLine) {
    this.rootView = rootView;
    this.clActionbar = clActionbar;
    this.ivCommonActionbarLeftIcon = ivCommonActionbarLeftIcon;
    this.ivCommonActionbarLeftSecondIcon = ivCommonActionbarLeftSecondIcon;
    this.ivCommonActionbarRightIcon = ivCommonActionbarRightIcon;
    this.tvCommonActionbarRightText = tvCommonActionbarRightText;
    this.tvCommonActionbarTitle = tvCommonActionbarTitle;
    this.vCommonActionbarBottomLine = vCommonActionbarBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached; the caller must add getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false so that bind receives the layout's own root. When the caller
    // asks to attach, addView does it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_base_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseActionbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check can run.
      ConstraintLayout clActionbar = (ConstraintLayout) rootView;

      // Lookups go left icon, second left icon, right icon, right text, title, bottom line. If
      // both the title and the bottom line are absent, id still holds the title's id when the
      // break fires, so only the title is named in the exception.
      id = R.id.iv_common_actionbar_left_icon;
      ImageView ivCommonActionbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonActionbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_common_actionbar_left_second_icon;
      ImageView ivCommonActionbarLeftSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonActionbarLeftSecondIcon == null) {
        break missingId;
      }

      id = R.id.iv_common_actionbar_right_icon;
      ImageView ivCommonActionbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonActionbarRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_common_actionbar_right_text;
      TextView tvCommonActionbarRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonActionbarRightText == null) {
        break missingId;
      }

      id = R.id.tv_common_actionbar_title;
      TextView tvCommonActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonActionbarTitle == null) {
        break missingId;
      }

      id = R.id.v_common_actionbar_bottom_line;
      View vCommonActionbarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommonActionbarBottomLine == null) {
        break missingId;
      }

      return new CommonBaseActionbarBinding((ConstraintLayout) rootView, clActionbar,
          ivCommonActionbarLeftIcon, ivCommonActionbarLeftSecondIcon, ivCommonActionbarRightIcon,
          tvCommonActionbarRightText, tvCommonActionbarTitle, vCommonActionbarBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
