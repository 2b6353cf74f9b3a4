/*
 * Binds the add-manager dialog layout to typed references for its ConstraintLayout root, one text
 * input, a cancel image and five text views. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind directly. Both paths end in bind,
 * which requires every listed child to be present. A missing child stops binding with an exception
 * instead of yielding a holder with null fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogVoiceLiveAdminAddManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child; the other text views are held as plain TextView.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tips;

  private DialogVoiceLiveAdminAddManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText input, @NonNull ImageView cancelButton, @NonNull TextView addButton,
      @NonNull TextView hint, @NonNull TextView info, @NonNull TextView name,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.input = input;
    this.cancelButton = cancelButton;
    this.addButton = addButton;
    this.hint = hint;
    this.info = info;
    this.name = name;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveAdminAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is returned detached, and its layout params
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveAdminAddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root itself; with true and a parent,
    // the inflater would return the parent instead, and the cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_voice_live_admin_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveAdminAddManagerBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.et_dialog_voice_live_admin_add_manager_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice_live_admin_add_manager_cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_admin_add_manager_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_admin_add_manager_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_admin_add_manager_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_admin_add_manager_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_admin_add_manager_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // All seven references are non-null at this point, which is why the fields can carry
      // @NonNull.
      return new DialogVoiceLiveAdminAddManagerBinding((ConstraintLayout) rootView, input,
          cancelButton, addButton, hint, info, name, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run input, cancel, add, hint, info, name, tips, so if the name and tips views are
    // both missing the message names the name view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
