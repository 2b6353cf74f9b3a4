/*
 * Gives typed access to the views of the dialog_common_progress_layout resource, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up four required child views by id and returns a binding holding them, or throws a
 * NullPointerException naming the first id it could not find. bind can also be called directly on
 * a tree that was inflated elsewhere. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class DialogCommonProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar rgBar;

  @NonNull
  public final RelativeLayout rlToastLayout;

  @NonNull
  public final TextView tvCommonProgressDialogMsg;

  /**
   * Private, so instances come only from bind, after each of the four lookups has returned a
   * non-null view.
   */
  private DialogCommonProgressLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull ProgressBar rgBar, @NonNull RelativeLayout rlToastLayout,
      @NonNull TextView tvCommonProgressDialogMsg) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.rgBar = rgBar;
    this.rlToastLayout = rlToastLayout;
    this.tvCommonProgressDialogMsg = tvCommonProgressDialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards with addView, so root is the layout's
    // own root rather than the parent that inflate returns when attaching; parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the missing view's id.
      // For example, if iv_success is found but rg_bar is not, the message names rg_bar, and the
      // last two ids are never checked.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rg_bar;
      ProgressBar rgBar = ViewBindings.findChildViewById(rootView, id);
      if (rgBar == null) {
        break missingId;
      }

      id = R.id.rl_toast_layout;
      RelativeLayout rlToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlToastLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_progress_dialog_msg;
      TextView tvCommonProgressDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProgressDialogMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new DialogCommonProgressLayoutBinding((LinearLayout) rootView, ivSuccess, rgBar,
          rlToastLayout, tvCommonProgressDialogMsg);
    }
    // getResourceName turns the numeric id into its full resource name for the message; callers
    // that handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
