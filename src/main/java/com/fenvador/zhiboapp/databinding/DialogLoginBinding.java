/*
 * Gives typed, non-null references to the views of the dialog_login layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves each required child by
 * id in a fixed order and wraps the nested bottom section in its own IncludeLoginBottomBinding. It
 * then hands the results to the private constructor. Fields are final, so an instance never
 * changes after bind returns, and getRoot returns the same ConstraintLayout that was bound.
 */
package com.fenvador.zhiboapp.databinding;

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

import com.fenvador.zhiboapp.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom section; that section's child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final IncludeLoginBottomBinding includeDialogLoginBottom;

  @NonNull
  public final ImageView ivDialogLoginClose;

  @NonNull
  public final TextView tvDialogLoginBySms;

  @NonNull
  public final TextView tvDialogLoginTip;

  @NonNull
  public final TextView tvDialogLoginTitle;

  private DialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoginBottomBinding includeDialogLoginBottom,
      @NonNull ImageView ivDialogLoginClose, @NonNull TextView tvDialogLoginBySms,
      @NonNull TextView tvDialogLoginTip, @NonNull TextView tvDialogLoginTitle) {
    this.rootView = rootView;
    this.includeDialogLoginBottom = includeDialogLoginBottom;
    this.ivDialogLoginClose = ivDialogLoginClose;
    this.tvDialogLoginBySms = tvDialogLoginBySms;
    this.tvDialogLoginTip = tvDialogLoginTip;
    this.tvDialogLoginTitle = tvDialogLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_dialog_login_bottom;
      // findChildViewById searches the descendants of rootView, so a null here means no view under
      // the root carries this id.
      View icDialogLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (icDialogLoginBottom == null) {
        break missingId;
      }
      // The found view is passed as the root of IncludeLoginBottomBinding.bind, so the included
      // section gets a binding object of its own.
      IncludeLoginBottomBinding binding_icDialogLoginBottom = IncludeLoginBottomBinding.bind(icDialogLoginBottom);

      id = R.id.iv_dialog_login_close;
      ImageView ivDialogLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLoginClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_login_by_sms;
      TextView tvDialogLoginBySms = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoginBySms == null) {
        break missingId;
      }

      id = R.id.tv_dialog_login_tip;
      TextView tvDialogLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_login_title;
      TextView tvDialogLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoginTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogLoginBinding((ConstraintLayout) rootView, binding_icDialogLoginBottom,
          ivDialogLoginClose, tvDialogLoginBySms, tvDialogLoginTip, tvDialogLoginTitle);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if only
    // the title text is absent, the message ends with the resource name of tv_dialog_login_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
