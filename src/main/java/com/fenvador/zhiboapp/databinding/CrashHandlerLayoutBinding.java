/*
 * Gives typed access to a layout of three text views, for clear, size and stop, under a
 * LinearLayout root. Inflate loads the layout and bind looks up each text by id in clear, size,
 * stop order. The first missing one ends binding with a NullPointerException that carries its
 * resource name, so a caller never gets a binding with an unset field.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class CrashHandlerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView stopText;

  private CrashHandlerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull TextView sizeText, @NonNull TextView stopText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.sizeText = sizeText;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, parent must be non-null for the
    // following addView.
    View root = inflater.inflate(R.layout.crash_handler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashHandlerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the size and stop texts are both missing, size is checked first, so its id is the one
    // reported.
    missingId: {
      id = R.id.crash_handler_textview_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.crash_handler_textview_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.crash_handler_textview_stop;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CrashHandlerLayoutBinding((LinearLayout) rootView, clearText, sizeText, stopText);
    }
    // The name comes from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
