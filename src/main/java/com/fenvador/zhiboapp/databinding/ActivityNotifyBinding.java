/*
 * Wraps the root of the activity_notify layout and hands it back typed as a ConstraintLayout; the
 * binding holds no child views. Both inflate overloads end in bind, which does nothing beyond a
 * null check and a cast, so a root of any other class fails with a ClassCastException.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNotifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Inflating with attach set to false still lets the inflater use the parent to build layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNotifyBinding((ConstraintLayout) rootView);
  }
}
