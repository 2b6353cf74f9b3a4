/*
 * Gives typed references to the five child views of R.layout.dialog_app_update, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves the ids in a fixed order and either returns an immutable binding or throws, naming the
 * first id it could not find.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView appUpdateIcon;

  @NonNull
  public final ImageView appUpdateDismiss;

  @NonNull
  public final ImageView appUpdateGo;

  @NonNull
  public final TextView appUpdateContent;

  @NonNull
  public final TextView appUpdateTitle;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView appUpdateIcon, @NonNull ImageView appUpdateDismiss,
      @NonNull ImageView appUpdateGo, @NonNull TextView appUpdateContent,
      @NonNull TextView appUpdateTitle) {
    this.rootLayout = rootLayout;
    this.appUpdateIcon = appUpdateIcon;
    this.appUpdateDismiss = appUpdateDismiss;
    this.appUpdateGo = appUpdateGo;
    this.appUpdateContent = appUpdateContent;
    this.appUpdateTitle = appUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // it without adding the view, so root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_dialog_app_update;
      ImageView appUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_app_update_dismiss;
      ImageView appUpdateDismiss = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateDismiss == null) {
        break missingId;
      }

      id = R.id.iv_dialog_app_update_go;
      ImageView appUpdateGo = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateGo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_app_update_content;
      TextView appUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_app_update_title;
      TextView appUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, appUpdateIcon,
          appUpdateDismiss, appUpdateGo, appUpdateContent, appUpdateTitle);
    }
    // Only a break reaches this point, so id holds the first failed lookup. For example, if the
    // icon is found but the dismiss view is not, the message ends in
    // id/iv_dialog_app_update_dismiss and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
