/*
 * Exposes a confirmation dialog layout as typed fields: a message text, a left and a right button,
 * and a buttons linear layout, all under a FrameLayout root. Inflate loads the layout and passes
 * its root to bind. Bind searches for each of the four children by id and refuses to build a
 * partial binding. If any id is not found, it throws a NullPointerException naming the first
 * missing one.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ComfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Button rightButton;

  /**
   * Argument order here matches the call in bind; both must change together if a view is added or
   * removed.
   */
  private ComfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonsLayout,
      @NonNull Button leftButton, @NonNull TextView msgText, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.leftButton = leftButton;
    this.msgText = msgText;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the root itself; a true attachToParent then
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.comfirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. If the left button and the message are both
    // missing, the left button is checked first, so its id is named.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.comfirm_dialog_left;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.comfirm_dialog_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.comfirm_dialog_right;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ComfirmDialogBinding((FrameLayout) rootView, buttonsLayout, leftButton, msgText,
          rightButton);
    }
    // The name is built from the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
