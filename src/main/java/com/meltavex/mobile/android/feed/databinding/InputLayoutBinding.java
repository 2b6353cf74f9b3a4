/*
 * Wraps the input_layout tree, a LinearLayout root holding an EditText and a send TextView, in one
 * object. Both inflate overloads end in bind, which resolves the children and either builds the
 * binding or throws naming the missing id.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class InputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputViewEdit;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking it up.
   */
  @NonNull
  public final LinearLayout llInputLayout;

  @NonNull
  public final TextView tvInputViewSend;

  private InputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputViewEdit,
      @NonNull LinearLayout llInputLayout, @NonNull TextView tvInputViewSend) {
    this.rootView = rootView;
    this.etInputViewEdit = etInputViewEdit;
    this.llInputLayout = llInputLayout;
    this.tvInputViewSend = tvInputViewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_layout, parent, false);
    // A true attachToParent with a null parent fails at addView. bind still receives the inflated
    // root, not parent, because inflate was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_view_edit;
      EditText etInputViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (etInputViewEdit == null) {
        break missingId;
      }

      // Needs no null check because rootView is declared @NonNull. A root that is not a
      // LinearLayout throws ClassCastException here, before the send view is searched.
      LinearLayout llInputLayout = (LinearLayout) rootView;

      id = R.id.tv_input_view_send;
      TextView tvInputViewSend = ViewBindings.findChildViewById(rootView, id);
      if (tvInputViewSend == null) {
        break missingId;
      }

      return new InputLayoutBinding((LinearLayout) rootView, etInputViewEdit, llInputLayout,
          tvInputViewSend);
    }
    // Traced: if the EditText is found but the send view is not, id still holds
    // R.id.tv_input_view_send and the message ends with id/tv_input_view_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
