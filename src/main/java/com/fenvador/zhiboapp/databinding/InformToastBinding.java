/*
 * Binds the inform_toast layout, a LinearLayout root holding one ImageView and two TextViews, to
 * final fields. Both inflate overloads end in bind, which finds the three children by id in a
 * fixed order and builds the binding only when all exist; otherwise it throws with the first
 * missing id's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class InformToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView informIcon;

  @NonNull
  public final TextView informMsg1;

  @NonNull
  public final TextView informMsg2;

  private InformToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView informIcon,
      @NonNull TextView informMsg1, @NonNull TextView informMsg2) {
    this.rootView = rootView;
    this.informIcon = informIcon;
    this.informMsg1 = informMsg1;
    this.informMsg2 = informMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.inform_toast, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformToastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.img_inform_icon;
      ImageView informIcon = ViewBindings.findChildViewById(rootView, id);
      if (informIcon == null) {
        break missingId;
      }

      id = R.id.text_inform_msg1;
      TextView informMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (informMsg1 == null) {
        break missingId;
      }

      id = R.id.text_inform_msg2;
      TextView informMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (informMsg2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InformToastBinding((LinearLayout) rootView, informIcon, informMsg1, informMsg2);
    }
    // id holds the last value assigned, e.g. R.id.text_inform_msg2 when only that TextView is
    // absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
