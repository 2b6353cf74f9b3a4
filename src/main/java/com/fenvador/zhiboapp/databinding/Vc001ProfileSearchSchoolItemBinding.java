/*
 * Wraps the school search list item layout, whose root view is itself a TextView, so the binding's
 * root and its text field are the same object. inflate builds the view and passes it to bind,
 * which does no child lookup and only checks and casts the root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

import java.util.Objects;

public final class Vc001ProfileSearchSchoolItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private Vc001ProfileSearchSchoolItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001ProfileSearchSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001ProfileSearchSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vc_0_0_1_profile_search_school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001ProfileSearchSchoolItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new Vc001ProfileSearchSchoolItemBinding((TextView) rootView, text);
  }
}
