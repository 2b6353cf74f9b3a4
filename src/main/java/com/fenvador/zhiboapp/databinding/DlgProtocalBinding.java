/*
 * Holds the views of the dlg_protocal layout under a FrameLayout root: two inner FrameLayouts, a
 * close icon and two text views. Either inflate overload loads the layout and passes it to bind.
 * bind resolves the five children in a fixed order and throws NullPointerException naming the
 * first missing one. The built object simply exposes these views; any behaviour attached to them
 * is set by callers.
 */
package com.fenvador.zhiboapp.databinding;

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

import com.fenvador.zhiboapp.R;

public final class DlgProtocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.fl_dlg_protocal_container; progressContainer below comes from
   * R.id.fl_progress_protocal.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  private DlgProtocalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout progressContainer, @NonNull ImageView closeIcon,
      @NonNull TextView submitText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.progressContainer = progressContainer;
    this.closeIcon = closeIcon;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false returns the dialog root rather than
    // parent; the explicit addView below then attaches it only on request, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dlg_protocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProtocalBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, the exception names exactly the view that failed. For
    // example, when both containers are found but the close icon is missing, the message reports
    // R.id.iv_dlg_protocal_close and the text views are never searched.
    missingId: {
      id = R.id.fl_dlg_protocal_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_progress_protocal;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.iv_dlg_protocal_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_dlg_protocal_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_dlg_protocal_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; the unchecked cast throws ClassCastException
      // otherwise.
      return new DlgProtocalBinding((FrameLayout) rootView, container, progressContainer, closeIcon,
          submitText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
